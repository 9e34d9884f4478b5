/*
 * ThreadSource that returns the thread given to its constructor.
 */
package o;

public final class ThreadHolder extends ThreadSource {
    private final Thread thread;

    @Override
    protected final Thread getThread() {
        return this.thread;
    }

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }
}

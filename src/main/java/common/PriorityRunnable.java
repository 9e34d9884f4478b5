/*
 * Resets the running thread's priority to the default level 0 each time, then runs the wrapped
 * task.
 */
package common;

final class PriorityRunnable implements Runnable {
    private final Runnable delegate;

    @Override 
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }
}

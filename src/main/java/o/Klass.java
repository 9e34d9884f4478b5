/*
 * Cancel handler that disposes a wrapped handler when cancelled. invoke lets it be called as a
 * one-argument function. A static counter caches the current thread id.
 */
package o;

import kotlin.Unit;

public final class Klass extends CancelHandlerBase
{
    private final CancelHandler handler;

    public Klass(CancelHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onCancel(Throwable cause) {
        this.handler.dispose();
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable or null, or the cast throws ClassCastException.
        // onCancel then ignores the cause.
        this.onCancel((Throwable)obj);
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "DisposeOnCancel[" + this.handler + ']';
    }

    public static int counter;

    public static int threadId;

    // Returns the cached current thread id, refreshed once every 7527481 calls.
    public static int nextThreadId() {
        int count = counter;
        counter = count + 1;

        if(!(count % 7527481 == 0)) {
            return threadId;
        }

        Thread thread = Thread.currentThread();
        long id = thread.getId();
        // Thread ids are longs, so this cast keeps only the low 32 bits.
        threadId = (int)id;
        return threadId;
    }
}

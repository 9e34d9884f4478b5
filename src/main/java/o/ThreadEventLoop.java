/*
 * Event loop tied to a thread that subclasses supply. Delayed tasks are handed to DefaultExecutor,
 * and unpark wakes the owning thread.
 */
package o;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadEventLoop extends EventLoop {
    protected abstract Thread getThread();

    protected void reschedule(long millis, ScheduledEventLoop.DelayedTask canceller) {
        DefaultExecutor.INSTANCE.schedule(millis, canceller);
    }

    protected final void unpark() {
        Thread owner = getThread();
        // A thread running this code is not parked, so the owner is unparked only when another
        // thread calls.
        if (Thread.currentThread() != owner) {
            LockSupport.unpark(owner);
        }
    }
}

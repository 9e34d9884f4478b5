/*
 * Runs submitted tasks one at a time on a delegate executor. execute queues each command wrapped
 * in a SerialTask that holds this executor, and starts the queue only when no task is active;
 * scheduleNext takes the next queued task and hands it to the delegate. The queue and the active
 * task are only read or changed while holding one shared lock.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> tasks;
    private Runnable active;
    private final Object lock;

    public SerialExecutor(final Executor delegate) {
        RuntimeChecks.checkNotNull(delegate, "");
        this.delegate = delegate;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        final Object lock = this.lock;
        synchronized (lock) {
            // poll returns null on an empty queue, which leaves active null so the next execute
            // starts delivery again.
            this.active = (Runnable)this.tasks.poll();
            if (this.active != null) {
                this.delegate.execute(this.active);
            }
            final UnitValue instance = UnitValue.INSTANCE;
        }
    }

    @Override
    public final void execute(final Runnable command) {
        RuntimeChecks.checkNotNull(command, "");
        final Object lock = this.lock;
        synchronized (lock) {
            this.tasks.offer(new SerialTask(command, this));
            // Only an idle executor starts the queue; otherwise the task waits until scheduleNext
            // runs again.
            if (this.active == null) {
                this.scheduleNext();
            }
            final UnitValue instance = UnitValue.INSTANCE;
        }
    }
}

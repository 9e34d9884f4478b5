/*
 * Packages a callable, a delay and a time unit as a task that a ScheduledCompleter can start.
 * schedule hands the adapter's scheduled executor a runnable that wraps the adapter, the callable
 * and the completer. It returns that executor's future, which the caller can use to cancel the
 * run.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CreateCertDialogLinearLayout implements ScheduledCompleter.Task
{
    private AndroidUICertAdapter adapter;
    private Callable callable;
    private long delay;
    private TimeUnit unit;
    
    public CreateCertDialogLinearLayout(final AndroidUICertAdapter adapter, final Callable callable, final long delay, final TimeUnit unit) {
        this.adapter = adapter;
        this.callable = callable;
        this.delay = delay;
        this.unit = unit;
    }
    
    @Override
    public final ScheduledFuture schedule(final ScheduledCompleter.Completer completer) {
        final AndroidUICertAdapter adapter = this.adapter;
        final Callable callable = this.callable;
        final long delay = this.delay;
        final TimeUnit unit = this.unit;
        // The delay counts from the moment schedule is called, not from when this task was built.
        return adapter.executor.schedule(new AndroidUICertDialogRunnable1(adapter, callable, completer), delay, unit);
    }
}

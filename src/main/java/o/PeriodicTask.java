/*
 * Schedules a repeating task when DelegatedFuture asks for it. schedule wraps the adapter,
 * runnable and completer in a FixedDelayCommand. It then hands that command to the adapter's
 * scheduledExecutor with the stored initial delay, period and unit.
 */
package o;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements DelegatedFuture.Scheduler {
    public static int calls;
    public static int cachedTid;
    private TimeUnit unit;
    private Runnable runnable;
    private DelegatingScheduler adapter;
    private long initialDelay;
    private long period;

    @Override
    public ScheduledFuture schedule(DelegatedFuture.Completer completer) {
        // With fixed delay, the period counts from the end of one run to the start of the next.
        return this.adapter.scheduledExecutor.scheduleWithFixedDelay(new FixedDelayCommand(this.adapter, this.runnable, completer), this.initialDelay, this.period, this.unit);
    }

    // Refreshes the cached value only once every 6614074 calls
    public static int nextTid() {
        // The first call reads myTid; the next 6614073 calls return cachedTid.
        int count = calls;
        int remainder = count % 6614074;
        calls = count + 1;
        if (remainder != 0) {
            return cachedTid;
        }
        return cachedTid = android.os.Process.myTid();
    }

    public PeriodicTask(DelegatingScheduler adapter, Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        this.adapter = adapter;
        this.runnable = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
}

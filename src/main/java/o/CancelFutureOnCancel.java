/*
 * Wraps a Future so that a completion callback cancels it when it receives a non-null Throwable,
 * without interrupting a task that is already running. Both invoke and read apply the same check.
 * A static helper also returns a cached count of active threads.
 */
package o;

import java.util.concurrent.Future;
import kotlin.Unit;

public final class CancelFutureOnCancel extends isArmHardFloatFlag {
    private final Future<?> future;
    public static int callCount;
    public static int threadCount;

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument means completion without a cause and leaves the future untouched. Either
        // way the method returns Unit.
        if ((Throwable) obj != null) {
            future.cancel(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void read(Throwable th) {
        if (th != null) {
            this.future.cancel(false);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CancelFutureOnCancel[");
        sb.append(this.future);
        sb.append(']');
        return sb.toString();
    }

    // Returns the cached active thread count, refreshing it once every 6677364 calls.
    public static int nextThreadCount() {
        // The counter starts at 0, and 0 leaves remainder 0, so the very first call reads
        // Thread.activeCount.
        int i = callCount;
        int remainder = i % 6677364;
        callCount = i + 1;
        if (remainder != 0) {
            return threadCount;
        }
        int activeCount = Thread.activeCount();
        threadCount = activeCount;
        return activeCount;
    }
}

/*
 * Future completed through a callback handed to a factory, whose returned ScheduledFuture supplies
 * the delay and ordering. When this future finishes, the scheduled task is cancelled, and whether
 * it was interrupted is passed on.
 */
package app;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class DelegatingFuture<V> extends BaseFuture<V> implements ScheduledFuture<V> {
    private final ScheduledFuture<?> delegate;

    interface Callback<T> {
        void onFailure(Throwable th);

        void onSuccess(T t);
    }

    interface Factory<T> {
        ScheduledFuture<?> create(Callback<T> callback);
    }

    public final int compareTo(Delayed obj) {
        return this.delegate.compareTo(obj);
    }

    DelegatingFuture(Factory<V> scheduler) {
        // Success and failure from the callback go straight to set and setException, which
        // complete this future.
        this.delegate = scheduler.create(new Callback<V>() {
            public final void onSuccess(V result) {
                set(result);
            }

            public final void onFailure(Throwable t) {
                setException(t);
            }
        });
    }

    public final void afterDone() {
        this.delegate.cancel(wasInterrupted());
    }

    public final long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }
}

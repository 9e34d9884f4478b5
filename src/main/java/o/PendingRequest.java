/*
 * Abstract handle for a pending result of type R. Subclasses must implement a timed await and a
 * subscriber callback, while setResultCallback throws unless overridden.
 */
package o;

import java.util.concurrent.TimeUnit;

public abstract class PendingRequest<R extends Result> {

    public interface ResultCallback {
        void onResult(com.google.android.gms.common.api.Status status);
    }

    public abstract R await(long j, TimeUnit timeUnit);

    public void setResultCallback(ResultCallback resultCallback) {
        throw new UnsupportedOperationException();
    }

    public abstract void setCallback(Subscriber<? super R> subscriber);
}

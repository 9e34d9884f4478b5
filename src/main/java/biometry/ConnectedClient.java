/*
 * Client that wraps an ApiHandle: execute and getLooper are forwarded to the wrapped handle, while
 * adding or removing a pending-call tracker does nothing.
 */
package biometry;

import android.os.Looper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectedClient<O extends ApiSpec.Options> extends UnsupportedConnectionlessOperation {
    @NotOnlyInitialized
    private final ApiHandle<O> api;

    /**
     * The handle is stored as given, and every forwarded call goes to it, so it must be non-null
     * before execute or getLooper runs.
     */
    public ConnectedClient(ApiHandle<O> apiHandle) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        api = apiHandle;
    }

    @Override
    public final <A extends ApiSpec.AnyClient, T extends CallImplementations.ApiCall<? extends CallResult, A>> T execute(T call) {
        return api.execute(call);
    }

    @Override
    public final Looper getLooper() {
        return api.getLooper();
    }

    @Override
    public final void addTracker(PendingCallTracker tracker) {}

    @Override
    public final void removeTracker(PendingCallTracker tracker) {}
}

/*
 * Creates a fresh ConfigStorage on each get() from the stored context, the app's
 * IconCompatParcelizer() key and the Publisher from the app's ComponentRuntime, and keeps a
 * static, call-counted cache of a thread id.
 */
package o;

import android.content.Context;

public final class SigningSuccessProvider implements Provider
{
    private com.google.firebase.FirebaseApp app;
    private Context context;
    public static int calls;
    public static int cachedThreadId;
    
    @Override
    public final Object get() {
        final com.google.firebase.FirebaseApp app = this.app;
        final Context context = this.context;
        final String key = app.IconCompatParcelizer();
        final ComponentRuntime runtime = app.write;
        return new ConfigStorage(context, key, runtime.get(Publisher.class));
    }
    
    // Refreshes the cached value only once every 9901028 calls
    public static int threadId() {
        final int calls = SigningSuccessProvider.calls;
        final int n = calls % 9901028;
        SigningSuccessProvider.calls = calls + 1;
        if (n != 0) {
            return SigningSuccessProvider.cachedThreadId;
        }
        // The cache is static, so between refreshes every thread gets the id of whichever thread
        // made the last refresh, cut to its low 32 bits.
        return SigningSuccessProvider.cachedThreadId = (int)Thread.currentThread().getId();
    }
    
    public SigningSuccessProvider(final com.google.firebase.FirebaseApp app, final Context context) {
        this.app = app;
        this.context = context;
    }
}

/*
 * Wraps a FirebaseApp so that read(false) calls write().MediaDescriptionCompat() on the app's
 * MediaBrowserCompatCustomActionResultReceiver_3, while read(true) does nothing. Separately keeps
 * a static, call-counted cache of Thread.activeCount().
 */
package o;

public final class AppStateListener implements com.google.firebase.FirebaseApp.RemoteActionCompatParcelizer
{
    private com.google.firebase.FirebaseApp app;
    public static int calls;
    public static int activeThreads;
    
    @Override
    public final void read(final boolean b) {
        final com.google.firebase.FirebaseApp app = this.app;
        if (b) {
            return;
        }
        app.MediaBrowserCompatCustomActionResultReceiver_3.write().MediaDescriptionCompat();
    }
    
    // Refreshes the cached value only once every 5188208 calls
    public static int activeThreadCount() {
        final int calls = AppStateListener.calls;
        final int n = calls % 5188208;
        AppStateListener.calls = calls + 1;
        // Call counts 0, 5188208, 10376416 and so on reach Thread.activeCount(); every call in
        // between returns the value stored by the last refresh.
        if (n != 0) {
            return AppStateListener.activeThreads;
        }
        return AppStateListener.activeThreads = Thread.activeCount();
    }
    
    public AppStateListener(final com.google.firebase.FirebaseApp app) {
        this.app = app;
    }
}

/*
 * Caches the Android process id in a static field refreshed on a call counter, and as a
 * VersionExtractor turns a context into a string through
 * FirebaseCommonRegistrar.MediaBrowserCompatCustomActionResultReceiver.
 */
package o;

import android.content.Context;

public final class ProcessIdProvider implements LibraryVersionComponent.VersionExtractor
{
    public static int calls;
    public static int pid;
    
    // Refreshes the cached value only once every 8795572 calls
    public static int pid() {
        final int calls = ProcessIdProvider.calls;
        final int n = calls % 8795572;
        ProcessIdProvider.calls = calls + 1;
        if (n != 0) {
            return ProcessIdProvider.pid;
        }
        return ProcessIdProvider.pid = android.os.Process.myPid();
    }
    
    @Override
    public final String extract(final Object context) {
        // The Object argument is cast to Context, so anything else throws ClassCastException.
        return com.google.firebase.FirebaseCommonRegistrar.MediaBrowserCompatCustomActionResultReceiver((Context)context);
    }
}

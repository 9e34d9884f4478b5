/*
 * Caches the Android process uid in a static field refreshed on a call counter, and as a
 * VersionExtractor turns a context into a string through FirebaseCommonRegistrar.write.
 */
package o;

import android.content.Context;

public final class ProcessUidProvider implements LibraryVersionComponent.VersionExtractor
{
    public static int calls;
    public static int uid;
    
    // Refreshes the cached value only once every 9066257 calls
    public static int uid() {
        final int calls = ProcessUidProvider.calls;
        final int n = calls % 9066257;
        ProcessUidProvider.calls = calls + 1;
        if (n != 0) {
            return ProcessUidProvider.uid;
        }
        return ProcessUidProvider.uid = android.os.Process.myUid();
    }
    
    @Override
    public final String extract(final Object context) {
        // The Object argument is cast to Context, so anything else throws ClassCastException.
        return com.google.firebase.FirebaseCommonRegistrar.write((Context)context);
    }
}

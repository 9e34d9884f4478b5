/*
 * Keeps an Android Context and a verifyTemplate together in final fields, and offers a static
 * helper that caches a thread priority.
 */
package o;

import android.content.Context;

final class setFrameVerticalBias {
    public static int callCount;
    public static int write;
    final Context read;
    final verifyTemplate template;

    public setFrameVerticalBias(Context context, verifyTemplate template) {
        this.read = context;
        this.template = template;
    }

    // Refreshes the cached thread priority once every 7663198 calls.
    public static int cachedPriority() {
        int i = callCount;
        callCount = i + 1;
        if (i % 7663198 != 0) {
            return write;
        }
        // The priority comes from the calling thread, so the cache holds the value of whichever
        // thread triggered the refresh.
        int priority = Thread.currentThread().getPriority();
        write = priority;
        return priority;
    }
}

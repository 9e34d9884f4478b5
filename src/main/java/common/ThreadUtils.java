/*
 * Small thread helpers: a main-thread test and a sampled count of active threads.
 */
package common;

import android.os.Looper;

public final class ThreadUtils {
    public static int callCount;

    public static int cachedThreadCount;

    public static boolean isMainThread() {
        // A thread without a looper gets null here, so it counts as not main.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    // Refreshes the count only once every 8952408 calls.
    public static int activeThreadCount() {
        int count = callCount;
        // Calls 0, 8952408 and 17904816 refresh the count; all others return the cached value.
        int remainder = count % 8952408;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedThreadCount;
        }
        int activeCount = Thread.activeCount();
        cachedThreadCount = activeCount;
        return activeCount;
    }

}

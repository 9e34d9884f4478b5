/*
 * Holds a string and a setNightMode in final fields, plus a static helper that caches the process
 * start time.
 */
package o;

import android.os.Process;

final class setFrameCornersSize {
    public static int cachedValue;
    public static int callCount;
    public final String write;
    public final setNightMode read;

    public setFrameCornersSize(String str, setNightMode setnightmode) {
        this.write = str;
        this.read = setnightmode;
    }

    // Refreshes the cached process start time once every 7830695 calls.
    public static int write() {
        int i = callCount;
        callCount = i + 1;
        // The first call sees a count of 0, so it refreshes; the next 7830694 calls return the
        // cached value.
        if (i % 7830695 != 0) {
            return cachedValue;
        }
        int startTime = (int) Process.getStartElapsedRealtime();
        cachedValue = startTime;
        return startTime;
    }
}

/*
 * Serves the process's elapsed CPU time in milliseconds, cast to int, from a static cache shared
 * by all callers.
 */
package o;

import android.os.Process;

public final class CpuTimeCache
{
    public static int cachedCpuTime;
    public static int callCount;
    
    // Refreshes the cached CPU time only once every 9659180 calls.
    public static int getCpuTime() {
        final int callCount = CpuTimeCache.callCount;
        // Call 0 refreshes, calls 1 to 9659179 return the cached value, and call 9659180 refreshes
        // again.
        final int remainder = callCount % 9659180;
        CpuTimeCache.callCount = callCount + 1;
        if (remainder != 0) {
            return CpuTimeCache.cachedCpuTime;
        }
        return CpuTimeCache.cachedCpuTime = (int)Process.getElapsedCpuTime();
    }
}

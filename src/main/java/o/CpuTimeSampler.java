/*
 * Returns the process's elapsed CPU time as an int. It reads a fresh value only on the first call
 * and on every 9258835th call after that; all other calls return the cached value.
 */
package o;

import android.os.Process;

class CpuTimeSampler extends SamplerBase {
    public static int cachedTime;
    public static int callCount;

    public CpuTimeSampler() {
    }

    public static int sampleCpuTime() {
        if (callCount++ % 9258835 != 0) {
            return cachedTime;
        }
        cachedTime = (int) Process.getElapsedCpuTime();
        return cachedTime;
    }
}

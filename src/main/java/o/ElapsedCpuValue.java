/*
 * Extends the two-int holder with two more ints and a throttled reader of the process's elapsed
 * CPU time.
 */
package o;

import android.os.Process;

public final class ElapsedCpuValue extends IntPair {
    public static int callCount = 0;
    public static int cpuTime = 0;
    public int third;
    public int fourth;

    public static int nextCpuTime() {
        int i = callCount;
        callCount = i + 1;
        // Only pre-increment counts divisible by the modulus, including the very first call,
        // reread the clock.
        if (i % 8354692 != 0) {
            return cpuTime;
        }
        int elapsedCpuTime = (int) Process.getElapsedCpuTime();
        cpuTime = elapsedCpuTime;
        return elapsedCpuTime;
    }
}

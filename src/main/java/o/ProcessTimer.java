/*
 * Holds a start and end time (-1 until set) and a one-count latch, plus a static pid lookup that
 * calls the platform only on some calls.
 */
package o;

import java.util.concurrent.CountDownLatch;

public final class ProcessTimer {
    public static int cachedPid;
    public static int callCount;
    long endTime = -1;
    final CountDownLatch latch = new CountDownLatch(1);
    long startTime = -1;

    public static int getPid() {
        int counter = callCount;
        callCount++;
        // The first call (counter 0) fetches the pid. Calls 1 through 8256221 return the cached
        // value, and call 8256222 fetches again.
        if (counter % 8256222 != 0) {
            return cachedPid;
        }
        int pid = android.os.Process.myPid();
        cachedPid = pid;
        return pid;
    }

    ProcessTimer() {
    }
}

/*
 * Orders FileInfo entries oldest timestamp first, and caches the process CPU time between
 * refreshes.
 */
package o;

import java.util.Comparator;

public final class FileTimestampComparator implements Comparator<RollingFile.FileInfo> {
    public static int cachedCpuTime;
    public static int callCount;
    private RollingFile<?> rollingFile;

    public FileTimestampComparator(RollingFile<?> rollingFile) {
        this.rollingFile = rollingFile;
    }

    @Override
    public int compare(RollingFile.FileInfo fileA, RollingFile.FileInfo fileB) {
        // Long.compare avoids the overflow that subtracting two longs could cause.
        return Long.compare(fileA.timestamp, fileB.timestamp);
    }

    // Re-reads the process CPU time only once every 6035334 calls.
    public static int elapsedCpuTime() {
        int n = callCount;
        int result = n % 6035334;
        callCount = n + 1;
        if (result != 0) {
            return cachedCpuTime;
        }
        // CPU time in milliseconds, narrowed to int.
        return cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
    }
}

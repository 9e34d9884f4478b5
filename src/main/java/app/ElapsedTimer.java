/*
 * Records an elapsed realtime span when verbose logging is enabled for the tag, and caches the
 * process start uptime across calls.
 */
package app;

import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

public final class ElapsedTimer {
    private final String name;
    private final String tag;
    /** True when verbose logging is off for the tag. */
    public final boolean loggable;
    public long elapsed;
    public long startTime;
    public static int cachedStartUptime;
    public static int counter;

    public ElapsedTimer(String name, String tag) {
        this.name = name;
        this.tag = tag;
        this.loggable = !Log.isLoggable(this.tag, 2);
    }

    public synchronized void finish() {
        long endTime;

        if (loggable) {
            return;
        }

        // A nonzero elapsed marks the span as already recorded, so later calls keep the first
        // result.
        if (elapsed != 0) {
            return;
        }

        endTime = SystemClock.elapsedRealtime();
        elapsed = endTime - startTime;
    }

    /** Refreshes the cached process start uptime once every 9311477 calls. */
    public static int nextStartUptime() {
        // The counter starts at zero, so the first call and every 9311477th call after it re-read
        // the uptime.
        int mod = counter % 9311477;
        counter += 1;

        if (mod != 0) {
            return cachedStartUptime;
        }

        cachedStartUptime = (int) Process.getStartUptimeMillis();
        return cachedStartUptime;
    }
}

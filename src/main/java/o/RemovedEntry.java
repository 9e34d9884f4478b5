/*
 * Wraps a Token that is printed as Removed[token], and keeps a call-counted cache of the process
 * start time.
 */
package o;

import android.os.Process;

final class RemovedEntry {
    public static int startElapsed;
    public static int counter;
    public final Token token;

    public RemovedEntry(Token handle) {
        token = handle;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("Removed[").append(token).append(']').toString();
    }

    // Returns the process start time, refreshed once every 6,790,443 calls.
    public static int startElapsedCached() {
        // Call 0 reads the start time; calls 1 through 6,790,442 return the stored value.
        final int cacheId = counter++ % 6_790_443;
        if (cacheId != 0) {
            return startElapsed;
        }
        // The elapsed-realtime long is narrowed to int before it is stored.
        return startElapsed = (int) Process.getStartElapsedRealtime();
    }
}

package common;

import android.os.Process;

public final class DispatchTarget {
    private static int cached;
    private static int calls;

    // Refreshes the cached process start uptime once every 4793617 calls, starting with the first.
    public static int code() {
        if (calls++ % 4793617 == 0) {
            cached = (int) Process.getStartUptimeMillis();
        }
        return cached;
    }
}

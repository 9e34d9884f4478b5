package common;

import android.os.Process;

public final class DispatchOwner {
    private static int cached;
    private static int calls;

    // Refreshes the cached process start time once every 8214379 calls, starting with the first.
    public static int code() {
        if (calls++ % 8214379 == 0) {
            cached = (int) Process.getStartElapsedRealtime();
        }
        return cached;
    }
}

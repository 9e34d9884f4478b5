package common;

import android.os.Process;

public final class DispatchNonce {
    public static final DispatchNonce current = new DispatchNonce();
    private int cached;
    private int calls;

    // Refreshes the cached thread id once every 6102971 calls, starting with the first.
    public int value() {
        if (calls++ % 6102971 == 0) {
            cached = Process.myTid();
        }
        return cached;
    }
}

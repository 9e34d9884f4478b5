package o;

/** A sampled process value of the code-hiding runtime: the pid, re-read on every 8795572nd call. */
public final class ActivityResultHelper {
    private static int calls;
    private static int cached;

    public static int value() {
        if (calls++ % 8795572 == 0) {
            cached = android.os.Process.myPid();
        }
        return cached;
    }
}

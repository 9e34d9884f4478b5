package o;

/** A sampled process value of the code-hiding runtime: the uid, re-read on every 7375448th call. */
public final class IdentitySourcePreference {
    private static int calls;
    private static int cached;

    public static int value() {
        if (calls++ % 7375448 == 0) {
            cached = android.os.Process.myUid();
        }
        return cached;
    }
}

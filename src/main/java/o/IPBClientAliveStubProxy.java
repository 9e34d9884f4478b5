package o;

/** Holds Seed, a sampled value of the code-hiding runtime. */
public final class IPBClientAliveStubProxy {
    /** The uptime in milliseconds, re-read on every 7029763rd call. */
    public static final class Seed {
        private static int calls;
        private static int cached;

        public static int write() {
            if (calls++ % 7029763 == 0) {
                cached = (int) android.os.SystemClock.uptimeMillis();
            }
            return cached;
        }
    }
}

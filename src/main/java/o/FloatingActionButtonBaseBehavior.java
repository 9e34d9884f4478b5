/*
 * Returns a cached copy of the process's elapsed CPU time, refreshing it from android.os.Process
 * only on a small fraction of calls, and holds a nested table of fixed int resource ids.
 */
package o;

public final class FloatingActionButtonBaseBehavior {
    public static int cachedCpuTime;
    public static int callCount;

    // Refreshes the cached CPU time only once every 9830859 calls
    public static int read() {
        // Example: the first call has count 0, so it refreshes; calls with count 1 through 9830858
        // return the cached value, and count 9830859 refreshes again.
        int count = callCount;
        int remainder = count % 9830859;
        callCount = count + 1;
        if (remainder == 0) {
            // The long millisecond value is narrowed to int, keeping only its low 32 bits.
            cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        }
        return cachedCpuTime;
    }

    public static final class Resource {
        public static final int accept_text;
        public static final int back_text;
        public static final int cancel_text;
        public static final int close_text;
        public static final int delete_text;
        public static final int error_text;
        public static final int help_text;
        public static final int hint_text;
        public static final int no_text;
        public static final int ok_text;
        public static final int retry_text;
        public static final int save_text;
        public static final int success_text;
        public static final int title_text;

        static {
            accept_text = 2131951969;
            back_text = 2131951970;
            cancel_text = 2131951971;
            close_text = 2131951972;
            delete_text = 2131951973;
            error_text = 2131951974;
            help_text = 2131951975;
            hint_text = 2131951976;
            no_text = 2131951978;
            ok_text = 2131951979;
            retry_text = 2131951980;
            save_text = 2131951981;
            success_text = 2131951982;
            title_text = 2131951983;
        }
    }
}

/*
 * Caches the calling thread's priority between refreshes, so a caller may get a value read on
 * another thread. Attrs pairs two attribute ids with their index positions.
 */
package o;

public final class ThreadPriority {
    public static int callCount;
    public static int cachedPriority;

    // Re-reads the current thread's priority only once every 9811887 calls.
    public static int currentPriority() {
        int n = callCount;
        int result = n % 9811887;
        callCount = n + 1;
        if (result != 0) {
            return cachedPriority;
        }
        return cachedPriority = Thread.currentThread().getPriority();
    }

    public static final class Attrs {
        /**
         * FIRST_INDEX is 0 and SECOND_INDEX is 1, the positions in ATTRS.
         */
        public static final int FIRST_INDEX;
        public static final int[] ATTRS = {2130969039, 2130969045};
        public static final int SECOND_INDEX;

        static {
            int i = 0;
            FIRST_INDEX = i;
            SECOND_INDEX = 1;
        }
    }
}

/*
 * Caches a thread id in static state behind a call counter.
 */
package o;

class ThreadIdHolder {
    public static int cachedThreadId;
    public static int callCount;

    public ThreadIdHolder() {
    }

    // Refreshes the cached value only once every 7095448 calls.
    public static int getThreadId() {
        int i = callCount;
        int i2 = i % 7095448;
        callCount = i + 1;
        // Between refreshes every caller gets the id of the thread that made the last refreshing
        // call, and the long id is narrowed to int.
        if (i2 != 0) {
            return cachedThreadId;
        }
        return cachedThreadId = (int) Thread.currentThread().getId();
    }
}

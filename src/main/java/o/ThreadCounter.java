package o;

public final class ThreadCounter {
    public static int cachedCount;
    public static int calls;

    // Refreshes the cached value only once every 9657062 calls
    public static int activeThreads() {
        int count = calls;
        // Call 0 counts threads; between multiples the stale count is returned.
        int remainder = count % 9657062;
        calls = count + 1;
        if (remainder != 0) {
            return cachedCount;
        }
        return cachedCount = Thread.activeCount();
    }
}

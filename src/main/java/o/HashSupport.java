/*
 * Names three hash algorithms and provides a throttled read of the runtime's total memory.
 */
package o;

public final class HashSupport {
    public static int cachedMemory;
    public static int calls;

    public static enum Algorithm {
        SHA1,
        SHA256,
        SHA512
    }

    // Refreshes the cached value only once every 9245026 calls
    public static int nextCached() {
        // The first call reads totalMemory; the next 9245025 calls return the cached value.
        int count = calls;
        int remainder = count % 9245026;
        calls = count + 1;
        if (remainder != 0) {
            return cachedMemory;
        }
        return cachedMemory = (int)Runtime.getRuntime().totalMemory();
    }
}

/*
 * Counts calls and returns a cached copy of the runtime's maximum heap size. It reads the value
 * from Runtime again only on the first call and then at fixed call intervals.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

public class UpgradeIdentityCaptureFragmentDirections$1 {
    /**
     * Number of calls made so far. It is read before it is incremented, so the very first call
     * sees 0 and fills the cache.
     */
    public static int callCount = 0;
    /**
     * Last value read from Runtime.maxMemory(), narrowed to int. It stays 0 until the first call
     * stores a value.
     */
    public static int cachedMaxMemory = 0;

    // Refreshes the cached maximum heap size once every 8390092 calls.
    public static int nextMaxMemory() {
        int i = callCount;
        // Only the remainder is tested, so calls number 0, 8390092, 16780184 and so on re-read the
        // heap limit, and every call in between returns the stored value.
        int remainder = i % 8390092;
        callCount = i + 1;
        if (remainder != 0) {
            return cachedMaxMemory;
        }
        // maxMemory() returns a long and the cast keeps only its low 32 bits. A limit of 2^31
        // bytes or more is therefore changed, and Long.MAX_VALUE, reported when there is no limit,
        // becomes -1.
        cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
        return cachedMaxMemory;
    }
}

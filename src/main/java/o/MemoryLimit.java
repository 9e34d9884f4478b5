/*
 * Keeps a static cache of the runtime's maximum heap size, refreshed only on a call counter.
 */
package o;

public final class MemoryLimit
{
    public static int calls;
    public static int cachedMaxMemory;
    
    // Refreshes the cached value only once every 8527538 calls
    public static int maxMemory() {
        final int calls = MemoryLimit.calls;
        final int n = calls % 8527538;
        MemoryLimit.calls = calls + 1;
        if (n != 0) {
            return MemoryLimit.cachedMaxMemory;
        }
        // Casting the long to int keeps only the low 32 bits of the byte count.
        return MemoryLimit.cachedMaxMemory = (int)Runtime.getRuntime().maxMemory();
    }
}

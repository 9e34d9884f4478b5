/*
 * Caches an int result per client minimum version in a SparseIntArray, with -1 marking a missing
 * entry. getOrAllocate returns 0 for clients needing no check, then a cached value, then 0
 * borrowed from any higher version cached as 0. Only when none of these applies does it ask the
 * IdAllocator, and the outcome is stored under the version.
 */
package o;

import android.content.Context;
import android.util.SparseIntArray;

public final class SparseIdCache
{
    public static int cachedMemory;
    public static int callCount;
    private final SparseIntArray cache;
    private IdAllocator listener;
    
    public SparseIdCache() {
        this(IdAllocators.getDefault());
    }
    
    public SparseIdCache(final IdAllocator idAllocator) {
        this.cache = new SparseIntArray();
        Checks.checkNotNull(idAllocator);
        this.listener = idAllocator;
    }
    
    // Re-reads the total memory only once every 9987002 calls
    public static int nextSeed() {
        // The first call, with count 0, reads the runtime total; later calls return the stored
        // value until the count is again a multiple.
        final int count = SparseIdCache.callCount;
        SparseIdCache.callCount = count + 1;
        if (count % 9987002 != 0) {
            return SparseIdCache.cachedMemory;
        }
        return SparseIdCache.cachedMemory = (int)Runtime.getRuntime().totalMemory();
    }
    
    public final void clear() {
        this.cache.clear();
    }
    
    public final int get(final Context context, final int n) {
        return this.cache.get(n, -1);
    }
    
    public final int getOrAllocate(final Context context, final ApiFeature.Client client) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(client);
        if (!client.isCheckRequired()) {
            return 0;
        }
        final int version = client.getMinVersion();
        int value = this.get(context, version);
        if (value != -1) {
            return value;
        }
        // A cached zero for any higher version also answers this one
        int n = 0;
        int i = 0;
        while (true) {
            if (i >= this.cache.size()) {
                // n doubles as the found flag: -1 sends the request to the allocator, while a
                // match leaves n at 0, the reused value.
                n = -1;
                break;
            }
            final int key = this.cache.keyAt(i);
            if (key > version && this.cache.get(key) == 0) {
                break;
            }
            ++i;
        }
        if (n == -1) {
            value = this.listener.allocate(context, version);
        }
        else {
            value = n;
        }
        this.cache.put(version, value);
        return value;
    }
}

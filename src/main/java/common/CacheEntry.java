/*
 * Plain holder for one cache record's metadata. The constructor copies each argument into its
 * field, and afterwards only chunkFlags, offset and chunkCount can change.
 */
package common;

import java.util.TreeMap;

final class CacheEntry {
    final String hash;
    final String compositeSignatureEntry;
    int[] chunkFlags;
    long offset;
    final int byteCount;
    final int cacheVersion;
    int chunkCount;
    final TreeMap<Integer, Integer> sampledHash;
    final long size;

    CacheEntry(String hash, String compositeSignatureEntry, long size, int chunkCount, int byteCount, int cacheVersion, int[] chunkFlags, TreeMap<Integer, Integer> sampledHash) {
        this.hash = hash;
        this.compositeSignatureEntry = compositeSignatureEntry;
        this.size = size;
        // Offset is not a constructor argument, so every entry starts at position 0.
        this.offset = 0L;
        this.chunkCount = chunkCount;
        this.byteCount = byteCount;
        this.cacheVersion = cacheVersion;
        this.chunkFlags = chunkFlags;
        this.sampledHash = sampledHash;
    }
}

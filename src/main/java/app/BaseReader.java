/*
 * Abstract read-only iterator whose next boxes the int from readNext and whose remove always
 * throws; a static call counter also controls when a cached thread count is refreshed.
 */
package app;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BaseReader implements Iterator, KMappedMarker {
    public static int cachedValue;
    public static int callCount;

    public abstract int readNext();

    public Object next() {
        return readNext();
    }

    // Refreshes the cached thread count once every 6711944 calls.
    public static int nextValue() {
        int localCount = callCount;
        callCount = localCount + 1;
        // Post-increment means the first call, at count 0, refreshes the value, and the next
        // 6711943 calls return the cached copy.
        if (localCount % 6711944 != 0) {
            return cachedValue;
        }
        cachedValue = Thread.activeCount();
        return cachedValue;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

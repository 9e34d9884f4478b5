/*
 * Holds a timeout value, two parallel arrays of the given length and a counter. The static
 * nextSeed returns a cached seed and refreshes it from elapsed realtime on the first call and on
 * every 6520678th call after that.
 */
package o;

import android.os.SystemClock;

public final class ArrayBackedRegistry {

    public final setTimeout read;
    final Object[] values;
    final share<Object>[] entries;
    int count;

    public ArrayBackedRegistry(setTimeout timeout, int count) {
        this.read = timeout;
        values = new Object[count];
        entries = new share[count];
    }
    public static int callCount=0;
    public static int seed=0;
    public static int nextSeed(){
        int calls = callCount;
        callCount = calls + 1;
        if(calls%6520678!=0) return seed;
        seed= (int) SystemClock.elapsedRealtime();
        return seed;
    }
}

/*
 * read casts its argument to Payload and encodes it through CardLayoutDataForIdentity.
 * getTimestamp returns a cached elapsedRealtime truncated to int, refreshed on the first call and
 * then every 8270448th call.
 */
package o;

import android.os.SystemClock;

public final class CardLayoutsForAllIdentities implements DynamiteModuleDynamiteLoaderClassLoader {
    public static int callCount;
    public static int startTime;

    @Override
    public final Object read(Object o) {
        return CardLayoutDataForIdentity.encode((Payload) o);
    }

    public static int getTimestamp() {
        int current = callCount;
        int mod = (current % 8270448);
        callCount = (current + 1);
        if (mod != 0) return startTime;
        startTime = (int) SystemClock.elapsedRealtime();
        return startTime;
    }

}

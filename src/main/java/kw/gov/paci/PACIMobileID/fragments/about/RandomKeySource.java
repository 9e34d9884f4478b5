/*
 * Hands out one shared random int, regenerated on the first call and again after every further
 * 8812036 calls.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import java.util.Random;

public class RandomKeySource {
    public static int cachedKey;
    public static int callCount = 0;

    // Returns a cached random value, refreshed once every 8812036 calls.
    public static int nextKey() {
        int refreshInterval = 8812036;
        // The post-increment tests the old count, so calls number 0, 8812036 and so on refresh.
        if (callCount++ % refreshInterval == 0) {
            Random random = new Random();
            cachedKey = random.nextInt();
            return cachedKey;
        } else {
            return cachedKey;
        }
    }
}

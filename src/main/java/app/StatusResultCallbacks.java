/*
 * Splits an API result callback into onSuccess with the result and onFailure with a Status. It
 * also keeps a shared, occasionally refreshed random int.
 */
package app;

import java.util.Random;

public abstract class StatusResultCallbacks<R extends ApiResult> implements ApiResultCallback<R> {
    public static int cachedSeed;
    public static int seedCallCount;

    public abstract void onSuccess(R result);

    public abstract void onFailure(com.google.android.gms.common.api.Status status);

    // Returns a cached random value that is refreshed once every 8500379 calls
    public static int nextSeed() {
        int i = seedCallCount;
        int i2 = i % 8500379;
        seedCallCount = i + 1;
        // The first call, when the count is 0, always creates the value. The bound keeps it
        // non-negative and below 1504330631.
        return i2 != 0 ? cachedSeed : (cachedSeed = new Random().nextInt(1504330631));
    }
}

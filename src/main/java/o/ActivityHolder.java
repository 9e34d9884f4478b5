/*
 * Wraps a non-null Activity and hands it back either as an Activity or, after an instanceof check,
 * as a LifecycleOwner. A static helper keeps the calling thread's id in a cache and refreshes it
 * on a call counter.
 */
package o;

import android.app.Activity;

public final class ActivityHolder {

    public static int counter;
    public static int cachedTid;
    private final Object target;


    /**
     * The cast throws ClassCastException if the wrapped activity is not a LifecycleOwner, so
     * callers should check isOwner first.
     */
    public final LifecycleOwner getOwner() {
        return (LifecycleOwner) this.target;
    }

    public final boolean isOwner() {
        Object target = this.target;
        return target instanceof LifecycleOwner;
    }

    public final boolean isActivity() {
        return target instanceof Activity;
    }

    // Refreshes the cached thread id once every 8329609 calls
    public static int getThreadId() {
        int counterValue = counter;
        // When the counter is 0 this call queries myTid; calls 0, 8329609, 16659218 and so on
        // refresh, and every other call returns the stored id.
        boolean shouldCache = (counterValue % 8329609) == 0;
        counter = counterValue + 1;
        if (!shouldCache) {
            return cachedTid;
        }
        cachedTid = android.os.Process.myTid();
        return cachedTid;
    }

    public final Activity getActivity() {
        return (Activity) target;
    }

    public ActivityHolder(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Activity must not be null");
        }
        target = activity;
    }
}

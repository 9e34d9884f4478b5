/*
 * Holds a process uid cached in static fields behind a call counter; between refreshes getUid
 * returns the stored value without a system call.
 */
package o;

public final class CallbackOptions extends BaseOptions {

    public static int counter;
    public static int cachedUid;

    // Refreshes the cached uid once every 7375448 calls
    public static int getUid() {
        int counterValue = counter;
        boolean shouldCache = (counterValue % 7375448) == 0;
        counter = counterValue + 1;
        if (!shouldCache) {
            return cachedUid;
        }
        cachedUid = android.os.Process.myUid();
        return cachedUid;
    }
}

/*
 * An unchecked exception that wraps a cause, plus a static helper that caches the process uid.
 */
package o;

public final class TaskRuntimeException extends RuntimeException {

    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }

    public static int callCount;
    public static int cachedUid;

    // Refreshes the cached uid once every 8895354 calls.
    public static int uid() {
        // The uid is re-read on call counts 0, 8895354, 17790708 and so on. Other calls return the
        // stored value.
        final int mod = callCount % 8895354;
        callCount++;
        if (mod != 0)
            return cachedUid;
        else {
            cachedUid = android.os.Process.myUid();
            return cachedUid;
        }
    }

}

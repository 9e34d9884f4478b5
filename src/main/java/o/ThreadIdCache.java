/*
 * Holds an immutable record of a FirebaseInstallationsKtxRegistrar with a status, timestamp and
 * flags. It also offers a static, counter-based cache of the current thread's id.
 */
package o;

public final class ThreadIdCache {
    public static int callCount = 0;
    public static int cachedThreadId;
    final FirebaseInstallationsKtxRegistrar record;
    final int status;
    final long timestamp;
    final int flags;

    ThreadIdCache(FirebaseInstallationsKtxRegistrar record, int status, long timestamp, int flags) {
        this.record = record;
        this.status = status;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    // Refreshes the cached thread id once every 9128765 calls.
    public static int nextThreadId() {
        // The first call reads the id. Later calls return the cached id even from another thread
        // until the counter reaches the next multiple. The long id is cast to int.
        return callCount++ % 9128765 != 0 ? cachedThreadId : (cachedThreadId = (int) Thread.currentThread().getId());
    }
}

/*
 * Runnable that passes its source's this$0 to TaskOwner.access$5300, plus a static sampler that
 * caches Thread.activeCount().
 */
package o;

public final class OwnerTaskRunnable implements Runnable {
    private TaskOwner$5 source;
    public static int cachedThreadCount = 0;
    public static int callCount = 0;

    public OwnerTaskRunnable(TaskOwner$5 source) {
        this.source = source;
    }

    public final void run() {
        TaskOwner.access$5300(this.source.this$0);
    }

    // Refreshes the cached thread count once every 6190216 calls.
    public static int sampledThreadCount() {
        int count = callCount;
        // The first call (count 0) refreshes the cache; the next 6190215 calls reuse it.
        int remainder = count % 6190216;
        callCount = count + 1;
        return remainder == 0?(cachedThreadCount = Thread.activeCount()):cachedThreadCount;
    }
}

/*
 * Caches the runtime's maximum memory, refreshing it on a call counter, and tracks running async
 * calls that must each be finished exactly once.
 */
package o;

import java.util.ArrayDeque;
import java.util.Deque;

public final class Dispatcher {
    public static int callCount = 0;
    public static int cachedMaxMemory = 0;

    public static int maxMemoryOrCached() {
        int i = callCount;
        callCount = i + 1;
        // The count is tested before it is incremented, so the first call (count 0) always reads
        // the runtime; most other calls return the cached value.
        if (i % 9093713 != 0) {
            return cachedMaxMemory;
        }
        // maxMemory is a long, so it is clamped to Integer.MAX_VALUE before the int cast.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        cachedMaxMemory = maxMemory;
        return maxMemory;
    }

    private int maxRequests = 64;
    private int maxRequestsPerHost = 5;
    private final Deque<Object> readyAsyncCalls = new ArrayDeque();
    private final Deque<Object> readyCalls = new ArrayDeque();
    final Deque<PendingCall> runningAsyncCalls = new ArrayDeque();

    final void finished(PendingCall call) {
        synchronized (this) {
            // Finishing a call that is not in the running deque raises an error.
            if (!this.runningAsyncCalls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
    }
}

/*
 * Adds a static thread-count sample to CoroutineIntrinsics: Thread.activeCount is read on call 0
 * and on every 7500506th call after it.
 */
package o;

public class CoroutineIntrinsicsFacade extends CoroutineIntrinsics {

    public static int cachedThreadCount;

    public static int threadCountCallCount;

    // Refreshes the cached value once every 7500506 calls.
    public static int sampleActiveThreadCount() {
        int i = threadCountCallCount;
        if (i % 7500506 == 0) {
            cachedThreadCount = Thread.activeCount();
        }
        threadCountCallCount = i + 1;
        return cachedThreadCount;
    }
}

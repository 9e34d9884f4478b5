/*
 * Forwards the result of a successful AsyncResult to a SuccessListener, running the delivery on
 * the supplied Executor. onComplete checks under the private lock that a listener is present, then
 * posts a CallbackTask. That task takes the same lock through lockOf and reads the listener
 * through walletOf before calling it.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class BioEnrollmentNotifier implements CompletionListener {
    public static int cachedPid;
    public static int calls;
    @Nullable
    private SuccessListener wallet;
    private final Executor executor;
    private final Object lock = new Object();

    @Override
    public final void onComplete(AsyncResult event) {
        // Unsuccessful events are dropped and no listener is told.
        if (event.isSuccessful()) {
            synchronized (this.lock) {
                if (this.wallet == null) {
                    return;
                }
            }

            // The lock is released before execute, so CallbackTask repeats the null check under
            // the same lock when it runs.
            this.executor.execute(new CallbackTask(this, event));
        }
    }

    // Refreshes the cached value only once every 9336257 calls
    public static int nextPid() {
        // With calls at 0 the remainder is 0, so the first call reads myPid. Calls 1 through
        // 9336256 return cachedPid, and call 9336257 reads it again.
        int count = calls;
        int remainder = count % 9336257;
        calls = count + 1;
        if (remainder != 0) {
            return cachedPid;
        }
        return cachedPid = android.os.Process.myPid();
    }

    /**
     * Static accessors let CallbackTask reach the private lock and listener.
     */
    static Object lockOf(BioEnrollmentNotifier notifier) {
        return notifier.lock;
    }

    static SuccessListener walletOf(BioEnrollmentNotifier notifier) {
        return notifier.wallet;
    }

    public BioEnrollmentNotifier(Executor executor, SuccessListener wallet) {
        this.executor = executor;
        this.wallet = wallet;
    }
}

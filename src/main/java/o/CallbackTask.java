/*
 * Runnable that BioEnrollmentNotifier posts to its executor. It holds the notifier's lock while it
 * reads the listener, and calls onSuccess with the result only if the listener is non-null.
 */
package o;

final class CallbackTask implements Runnable {
    public static int cachedMemory;
    public static int calls;
    final BioEnrollmentNotifier owner;
    final AsyncResult wallet;

    @Override
    public final void run() {
        synchronized (BioEnrollmentNotifier.lockOf(this.owner)) {
            BioEnrollmentNotifier notifier = this.owner;
            if (BioEnrollmentNotifier.walletOf(notifier) != null) {
                BioEnrollmentNotifier.walletOf(notifier).onSuccess(this.wallet.getResult());
            }
        }
    }

    CallbackTask(BioEnrollmentNotifier owner, AsyncResult wallet) {
        this.owner = owner;
        this.wallet = wallet;
    }

    // Refreshes the cached value only once every 9547295 calls
    public static int nextValue() {
        // The first call reads totalMemory, narrowing the long byte count to int. The next 9547294
        // calls return the cached value.
        int count = calls;
        int remainder = count % 9547295;
        calls = count + 1;
        if (remainder != 0) {
            return cachedMemory;
        }
        return cachedMemory = (int)Runtime.getRuntime().totalMemory();
    }
}

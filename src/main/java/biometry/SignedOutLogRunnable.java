/*
 * Runnable, posted by PostingCallback after sign-out, that disconnects the listener's client with
 * a reason naming the client's class. It also keeps a rarely refreshed cached thread count.
 */
package biometry;

final class SignedOutLogRunnable implements Runnable {
    public static int cachedThreadCount;
    public static int callCount;
    final PostingCallback callback;

    SignedOutLogRunnable(PostingCallback postingCallback) {
        this.callback = postingCallback;
    }

    @Override
    public final void run() {
        ClientConnection listener = this.callback.listener;
        ClientConnection.getClient(listener).disconnect(String.valueOf(ClientConnection.getClient(listener).getClass().getName()).concat(" disconnecting because it was signed out."));
    }

    // Returns the cached value, refreshing it on the first call and on every 8667934th call after that.
    public static int sampleThreadCount() {
        int count = SignedOutLogRunnable.callCount;
        // Example: calls 0 and 8667934 give remainder 0 and reread Thread.activeCount(), while
        // calls 1 through 8667933 return the cached value.
        int remainder = count % 8667934;
        SignedOutLogRunnable.callCount = count + 1;
        if (remainder != 0) {
            return cachedThreadCount;
        }
        return cachedThreadCount = Thread.activeCount();
    }
}

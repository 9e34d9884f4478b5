/*
 * Runs a Callable and passes its outcome to a PendingResult. A return value goes to setResult. An
 * Exception is passed on as it is, and any other Throwable is first wrapped in a RuntimeException.
 */
package o;

import java.util.concurrent.Callable;

final class CallableTask implements Runnable {
    public static int calls;
    public static int cachedUid;
    final Callable callable;
    final PendingResult callback;

    @Override
    public final void run() {
        try {
            this.callback.setResult(this.callable.call());
        } catch (Exception e) {
            this.callback.setException(e);
        } catch (Throwable t) {
            this.callback.setException(new RuntimeException(t));
        }

    }

    CallableTask(PendingResult callback, Callable callable) {
        this.callback = callback;
        this.callable = callable;
    }

    // Refreshes the cached value only once every 9917816 calls
    public static int nextUid() {
        // The first call (calls 0) reads myUid. The next 9917815 calls return cachedUid.
        int count = calls;
        int remainder = count % 9917816;
        calls = count + 1;
        if (remainder != 0) {
            return cachedUid;
        }
        return cachedUid = android.os.Process.myUid();
    }
}

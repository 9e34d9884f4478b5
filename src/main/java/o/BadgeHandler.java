/*
 * Android Handler subclass that also records the main thread's Looper with every constructor. The
 * no-argument form binds to the calling thread's looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class BadgeHandler extends Handler {
    private final Looper mainLooper;

    public BadgeHandler() {
        this.mainLooper = Looper.getMainLooper();
    }

    public BadgeHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }

    public BadgeHandler(Looper looper, Callback callback) {
        super(looper, callback);
        this.mainLooper = Looper.getMainLooper();
    }
}

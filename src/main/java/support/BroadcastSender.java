/*
 * Sends intents only within this app through LocalBroadcastManager. Each getInstance call builds a
 * new wrapper around the shared per-process manager.
 */
package support;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class BroadcastSender {
    private final LocalBroadcastManager manager;

    private BroadcastSender(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static BroadcastSender getInstance(Context context) {
        return new BroadcastSender(LocalBroadcastManager.getInstance(context));
    }

    public boolean sendBroadcast(Intent intent) {
        // True when at least one registered receiver matched the intent; delivery to those
        // receivers happens later, on the main thread.
        return manager.sendBroadcast(intent);
    }
}

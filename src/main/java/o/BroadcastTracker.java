/*
 * Wraps an Android broadcast receiver for a Features tracker. Subclasses supply the IntentFilter
 * and handle each non-null Intent, while write registers and
 * MediaBrowserCompatCustomActionResultReceiver unregisters one shared receiver instance.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastTracker<T> extends Features<T> {
    /**
     * Kept in a final field so the receiver registered in write is the same object unregistered
     * later.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        public final void onReceive(Context context, Intent intent) {
            // Null intents are dropped before they reach the subclass.
            if (intent != null) {
                BroadcastTracker.this.onBroadcastReceive(intent);
            }
        }
    };

    static {
        setOffscreenPageLimit.MediaBrowserCompatCustomActionResultReceiver("BrdcstRcvrCnstrntTrckr");
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceive(Intent intent);

    public BroadcastTracker(Context context, getMsgIndex msgIndex) {
        super(context, msgIndex);
    }

    public final void write() {
        setOffscreenPageLimit.write();
        (new Object[1])[0] = getClass().getSimpleName();
        read.registerReceiver(this.broadcastReceiver, getIntentFilter());
    }

    public final void MediaBrowserCompatCustomActionResultReceiver() {
        setOffscreenPageLimit.write();
        (new Object[1])[0] = getClass().getSimpleName();
        read.unregisterReceiver(this.broadcastReceiver);
    }
}

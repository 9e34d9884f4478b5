/*
 * Sets or clears the app's notification delegate for the com.google.android.gms package, then
 * completes the wallet's completion with null. It acts only when the calling Binder uid is the
 * app's own uid.
 */
package o;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Binder;

public final class CardLayoutsForIdentity implements Runnable {
    private boolean enabled;
    private Context context;
    private IdentityWallet13 wallet;

    public CardLayoutsForIdentity(Context context, boolean enabled, IdentityWallet13 wallet) {
        this.context = context;
        this.enabled = enabled;
        this.wallet = wallet;
    }

    @Override
    public final void run() {
        Context context = this.context;
        boolean enabled = this.enabled;
        IdentityWallet13 wallet = this.wallet;
        try {
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                return;
            }
            ContextPreconditions.check(context);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            if (enabled) {
                notificationManager.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                notificationManager.setNotificationDelegate(null);
            }
        } finally {
            // This also runs after the uid-mismatch return and after exceptions, so anything
            // waiting on completion is released on each path.
            wallet.completion.complete(null);
        }
    }
}

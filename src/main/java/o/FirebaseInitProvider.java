/*
 * Starts the held intent for a result with request code 2 when launched, and does nothing if the
 * intent is null.
 */
package o;

import android.content.Intent;

final class FirebaseInitProvider extends ResultRequest {
    final Intent intent;
    final ActivityHost activityHost;

    @Override
    public final void launch() {
        if (this.intent != null) {
            this.activityHost.startActivityForResult(this.intent, 2);
        }
    }

    FirebaseInitProvider(Intent intent, ActivityHost activityHost, int i) {
        this.intent = intent;
        this.activityHost = activityHost;
    }
}

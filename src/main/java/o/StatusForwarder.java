/*
 * Callback that passes each Google Play services Status result straight to the listener given at
 * construction.
 */
package o;

import com.google.android.gms.common.api.Status;

final class StatusForwarder extends StatusCallback {
    final StatusListener listener;

    StatusForwarder(StatusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Status status) {
        this.listener.onStatus(status);
    }
}

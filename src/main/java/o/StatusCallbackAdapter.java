/*
 * Adapts StatusCallback to a StatusReceiver by passing each received Status straight to the
 * receiver, unchanged.
 */
package o;

final class StatusCallbackAdapter extends StatusCallback {
    final StatusReceiver target;

    StatusCallbackAdapter(StatusReceiver receiver) {
        super();
        this.target = receiver;
    }

    @Override
    public final void onStatus(com.google.android.gms.common.api.Status status) {
        this.target.receive(status);
    }
}

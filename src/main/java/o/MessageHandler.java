/*
 * Handler bound to a given Looper that routes messages for a FirebaseApp client by their what
 * code. Messages are stale when arg1 differs from the client's disconnectCount. Result messages
 * carry a PendingCallback, which is either released without delivery or delivered depending on the
 * connection state. Failure and suspension codes build a ConnectionOutcome or cause and report it
 * to the client's callbacks.
 */
package o;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class MessageHandler extends LooperHandler {
    final FirebaseApp client;

    public MessageHandler(FirebaseApp client, Looper looper) {
        super(looper);
        this.client = client;
    }

    /**
     * Releases a pending callback without delivering it, clearing the listener before
     * unregistering.
     */
    private static final void completeCallback(Message req) {
        PendingCallback callback = (PendingCallback) req.obj;
        callback.clearListener();
        callback.unregister();
    }

    private static final boolean isResultMessage(Message req) {
        // Codes 1, 2 and 7 are the ones treated as carrying a PendingCallback in obj.
        if (!(req.what == 2 || req.what == 1 || req.what == 7)) {
            return false;
        }
        return true;
    }

    @Override
    public final void handleMessage(Message req) {
        // A stale message only releases its callback if it is a result code; any other stale code
        // is dropped silently.
        if (this.client.disconnectCount.get() != req.arg1) {
            if (isResultMessage(req)) {
                completeCallback(req);
            }
        } else if ((req.what == 1 || req.what == 7 || (req.what == 4 && !this.client.hasLocalFallback()) || req.what == 5) && !this.client.isConnecting()) {
            completeCallback(req);
        } else if (req.what == 4) {
            // arg2 holds the status code. The outcome is stored on the client before the fallback
            // check, so the later getConnectionResult read sees it.
            FirebaseApp.setConnectionResult(this.client, new ConnectionOutcome(req.arg2));
            // When access$3200 holds and the fallback attempt fails, access$5100 is called with 3,
            // and no failure is reported.
            if (FirebaseApp.access$3200(this.client) && !FirebaseApp.tryFallbackConnection(this.client)) {
                FirebaseApp.access$5100(this.client, 3, null);
                return;
            }
            // Uses an outcome with code 8 when no result has been stored.
            ConnectionOutcome result = FirebaseApp.getConnectionResult(this.client) != null ? FirebaseApp.getConnectionResult(this.client) : new ConnectionOutcome(8);
            this.client.progressCallbacks.onConnectionResult(result);
            this.client.onConnectionFailed(result);
        } else if (req.what == 5) {
            ConnectionOutcome result = FirebaseApp.getConnectionResult(this.client) != null ? FirebaseApp.getConnectionResult(this.client) : new ConnectionOutcome(8);
            this.client.progressCallbacks.onConnectionResult(result);
            this.client.onConnectionFailed(result);
        } else if (req.what == 3) {
            // Code 3 builds its outcome from arg2, attaching obj only when it is a PendingIntent
            // and null otherwise.
            ConnectionOutcome result = new ConnectionOutcome(req.arg2, req.obj instanceof PendingIntent ? (PendingIntent) req.obj : null);
            this.client.progressCallbacks.onConnectionResult(result);
            this.client.onConnectionFailed(result);
        } else if (req.what == 6) {
            // Code 6 treats arg2 as the suspension cause. The cause goes first to the optional
            // listener and then to onSuspended, between the two state calls on the client.
            FirebaseApp.access$5100(this.client, 5, null);
            if (FirebaseApp.getSuspensionListener(this.client) != null) {
                FirebaseApp.getSuspensionListener(this.client).onConnectionSuspended(req.arg2);
            }
            this.client.onSuspended(req.arg2);
            FirebaseApp.access$5000(this.client, 5, 1, null);
        } else if (req.what == 2 && !this.client.isConnected()) {
            completeCallback(req);
        } else if (isResultMessage(req)) {
            ((PendingCallback) req.obj).deliver();
        } else {
            // Any other current code, such as 0 or anything above 7, is logged through Log.wtf
            // with a fresh exception for its stack trace.
            Log.wtf("GmsClient", "Don't know how to handle message: " + req.what, new Exception());
        }
    }
}

/*
 * Runs one request held in a RequestState: after a trace call, it loads a result from the state's
 * source using its key and argument, stores it back on the state, then notifies the state's
 * listener. Nothing is loaded or reported when the state has no source.
 */
package o;

import android.os.RemoteException;

public final class RequestRunnable implements Runnable
{
    public final RequestState requestState;
    
    public RequestRunnable(final RequestState requestState) {
        this.requestState = requestState;
    }
    
    @Override
    public final void run() {
        final RequestState requestState = this.requestState;
        TraceLog.trace(requestState, "");
        try {
            if (requestState.source != null) {
                requestState.result = requestState.source.load(requestState.key, requestState.argument);
                final ResultListener listener = requestState.listener;
                ResultListener.Payload onResult;
                // The listener receives the state's payload, or null after an error trace when
                // there is none; a RemoteException ends the run without any notification.
                if (requestState.payload == null) {
                    TraceLog.traceError("");
                    onResult = null;
                }
                else {
                    onResult = requestState.payload;
                }
                listener.onResult(onResult);
            }
        }
        catch (RemoteException e) {
            // ignored
        }
    }
}

/*
 * Delivers a finished call's outcome to a ResponseCallback. run checks whether the listener
 * owner's delegate is canceled. A canceled call reports an IOException("Canceled") to onFailure;
 * otherwise the stored response goes to onResponse.
 */
package o;

import java.io.IOException;

public final class FetchTask implements Runnable {
    private ExecutorCallbackListener listener;
    private ResponseCallback callback;
    private CallResponse response;

    @Override
    public void run() {
        ExecutorCallbackListener listener = this.listener;
        ResponseCallback callback = this.callback;
        CallResponse response = this.response;
        // The cancel state is read when run executes, not when the task was created.
        if (listener.owner.delegate.isCanceled()) {
            callback.onFailure(listener.owner, new IOException("Canceled"));
        } else {
            callback.onResponse(listener.owner, response);
        }

    }

    public FetchTask(ExecutorCallbackListener listener, ResponseCallback callback, CallResponse response) {
        this.listener = listener;
        this.callback = callback;
        this.response = response;
    }
}

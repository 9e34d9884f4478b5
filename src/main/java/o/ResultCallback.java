/*
 * Turns a status callback into a completed task. On success the pending result is converted and
 * set as the task's result. Otherwise the status becomes an exception through
 * ApiErrors.fromStatus.
 */
package o;

import java.util.concurrent.TimeUnit;

final class ResultCallback implements PendingResultHandle.StatusListener {
    final TaskCompletion callback;
    final StatusErrorMapper errorMapper;
    final PendingResultHandle pendingResult;
    final PendingResults.ResultConverter converter;

    ResultCallback(PendingResultHandle pendingResult, TaskCompletion callback, PendingResults.ResultConverter converter, StatusErrorMapper errorMapper) {
        this.pendingResult = pendingResult;
        this.callback = callback;
        this.converter = converter;
        this.errorMapper = errorMapper;
    }

    public final void onComplete(com.google.android.gms.common.api.Status status) {
        if (status.isSuccess()) {
            // The zero timeout fetches the result without waiting, and it is read only after a
            // success status.
            ApiResult result = this.pendingResult.await(0L, TimeUnit.MILLISECONDS);
            this.callback.setResult(this.converter.convert(result));
        } else {
            this.callback.setException(ApiErrors.fromStatus(status));
        }
    }

    /**
     * Callback pair for a completion, or a failure carrying
     * UserAuthenticationNotSupportedException.
     */
    public interface Listener {
        void onComplete();

        void onFailure(UserAuthenticationNotSupportedException exception);
    }
}

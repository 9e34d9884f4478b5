/*
 * When a pending result arrives, registers a ResultObserver for this adapter on the request's
 * source, keyed by the request id. wrap returns the Status unchanged.
 */
package o;

final class ExpandedResultAdapter extends ResultAdapterBase {
    ExpandedResultAdapter(ResultHolder baseImpl) {
        super(baseImpl);
    }

    @Override
    public final void onResult(ResultValue pendingResult) {
        ((ResultSource) ((PendingResultRequest) pendingResult).getSource()).addResultCallback(new ResultObserver(this), ((PendingResultRequest) pendingResult).getRequestId());
    }

    @Override
    public final ResultWrapper wrap(com.google.android.gms.common.api.Status status) {
        return status;
    }
}

/*
 * Maps a successful result to a further task, so tasks can be chained.
 */
package o;

public interface SuccessContinuation<TResult, TContinuationResult> {

    PendingTask<TContinuationResult> then(TResult result);
}

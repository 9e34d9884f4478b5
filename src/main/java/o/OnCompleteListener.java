/*
 * Declares a callback that receives the finished task itself, whatever its outcome.
 */
package o;

public interface OnCompleteListener<TResult> {
    void onComplete(PendingTask<TResult> task);
}

/*
 * Declares a callback that receives a task's successful result value.
 */
package o;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}

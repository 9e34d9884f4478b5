/*
 * Declares a callback that receives the exception a task failed with.
 */
package o;

public interface OnFailureListener {

    void onFailure(Exception exception);
}

/*
 * Declares a no-argument callback for the canceled outcome of a task.
 */
package o;

public interface OnCanceledListener {

    void onCanceled();
}

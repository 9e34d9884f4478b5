/*
 * Callback contract with a completion check, a success-flag report and an error report.
 */
package o;

public interface ResponseCallback {

    public boolean isDone();

    public void onComplete(boolean success);

    public void onError(final Throwable error);
}

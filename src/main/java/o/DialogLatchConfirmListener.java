/*
 * Click listener that runs a callback, records a confirmed answer, releases the latch and
 * dismisses the dialog.
 */
package o;

import android.content.DialogInterface;

final class DialogLatchConfirmListener implements DialogInterface.OnClickListener {

    private DialogLatch.Callback callback;
    private DialogLatch.Latch latch;

    DialogLatchConfirmListener(DialogLatch.Callback callback, DialogLatch.Latch latch) {
        this.callback = callback;
        this.latch = latch;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // If the callback throws, the latch is never released.
        callback.invoke();
        latch.confirmed = true;
        latch.countDown.countDown();
        dialog.dismiss();
    }
}

/*
 * Records a declined answer and releases the latch, so a thread waiting on countDown resumes and
 * reads confirmed as false.
 */
package o;

import android.content.DialogInterface;

final class DialogLatchNegativeListener implements DialogInterface.OnClickListener {

    private DialogLatch.Latch latch;

    DialogLatchNegativeListener(DialogLatch.Latch latch) {
        this.latch = latch;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        latch.confirmed = false;
        latch.countDown.countDown();
        dialog.dismiss();
    }
}

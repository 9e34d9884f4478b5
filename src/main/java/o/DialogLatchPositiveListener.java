package o;

import android.content.DialogInterface;

/**
 * Records an accepted answer before releasing the latch, so a thread waiting on countDown resumes
 * and reads confirmed as true.
 */
final class DialogLatchPositiveListener implements DialogInterface.OnClickListener {

    private DialogLatch.Latch latch;

    DialogLatchPositiveListener(DialogLatch.Latch latch) {
        this.latch = latch;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        latch.confirmed = true;
        latch.countDown.countDown();
        dialog.dismiss();
    }
}

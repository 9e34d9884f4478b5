/*
 * Finishes the handler's activity when the dialog it listens on is cancelled; showError installs
 * it on the error dialog.
 */
package o;

import android.content.DialogInterface;

public final class ScanCancelListener implements DialogInterface.OnCancelListener {
   private CaptureHandler handler;

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.handler.activity.finish();
   }

   public ScanCancelListener(CaptureHandler handler) {
      this.handler = handler;
   }
}

/*
 * Forwards preview state events to a CaptureHandler: a camera error shows its error dialog, and a
 * camera close completes a finish that finishCapture deferred; the other events do nothing.
 */
package o;

final class ScanCallbackAdapter implements PreviewBase.StateListener {
   public static int callCount;
   public static int startUptime;
   private CaptureHandler handler;

   ScanCallbackAdapter(CaptureHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onPreviewSized() {
   }

   @Override
   public final void onCameraError(Exception error) {
      CaptureHandler owner = this.handler;
      owner.showError(owner.activity.getString(2131952772));
   }

   @Override
   public final void onCameraClosed() {
      // With no pending finish request the close is ignored and the activity keeps running.
      if (this.handler.finishRequested) {
         this.handler.activity.finish();
      }
   }

   @Override
   public final void onPreviewStarted() {
   }

   @Override
   public final void onPreviewStopped() {
   }

   // Refreshes the cached value once every 8964995 calls
   public static int currentStartUptime() {
      int count = callCount;
      int remainder = count % 8964995;
      callCount = count + 1;
      if (remainder != 0) {
         return startUptime;
      }
      // The start uptime is cast from long to int, so only its low 32 bits are kept.
      return startUptime = (int)android.os.Process.getStartUptimeMillis();
   }
}

/*
 * Drives a scanning activity from decode to finish: the decode callback pauses the scanner, fires
 * the feedback signal under the feedback object's lock, then posts delivery to the handler, where
 * sendResult packs the barcode and its metadata into an intent, sets it as the activity result and
 * calls finishCapture. finishCapture finishes at once only when no camera session is open;
 * otherwise it sets finishRequested and ScanCallbackAdapter finishes when the camera closes.
 * Permission denial and camera errors go through showError, whose dialog listeners also end the
 * activity.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public final class CaptureHandler {
   public static int callCount;
   public static int threadId;
   ScanFeedback cameraManager;
   IdleTimer inactivityTimer;
   Activity activity;
   ScannerLayout attributes;
   Handler handler;
   int queueItem;
   private final PreviewBase.StateListener cameraCallback;
   boolean closed;
   ScanResultCallback decodeCallback;
   /**
    * When false, saveBarcodeImage writes no JPEG and no image path extra is sent.
    */
   boolean saveImage;
   boolean showErrorDialog;
   /**
    * An empty message makes showError fall back to a string resource.
    */
   String errorMessage;
   boolean dialogShown;
   /**
    * Set when finishing has to wait for the camera; while set, it also blocks further error
    * dialogs.
    */
   boolean finishRequested;

   public CaptureHandler(Activity activity, ScannerLayout attributes) {
      final CaptureHandler self = this;
      this.queueItem = -1;
      this.saveImage = false;
      this.showErrorDialog = true;
      this.errorMessage = "";
      this.dialogShown = false;
      this.finishRequested = false;
      this.decodeCallback = new ScanResultCallback() {
         @Override
         public final void onResult(DecodedBarcode barcode) {
            self.attributes.scanner.pause();
            ScanFeedback feedback = self.cameraManager;
            // Locking the feedback object keeps the flag check and the signal together with
            // respect to other code that synchronizes on the same object.
            synchronized(feedback) {
               if (feedback.signalEnabled) {
                  feedback.signal();
               }

               boolean extraSignal = feedback.extraSignalEnabled;
            }

            // Delivery is deferred through the handler, which is bound to the looper of the thread
            // that built this object, instead of running inside the decode callback.
            self.handler.post(new ResultDeliveryTask(this, barcode));
         }

         final void sendResult(DecodedBarcode barcode) {
            CaptureHandler owner = self;
            String imagePath = owner.saveBarcodeImage(barcode);
            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            intent.addFlags(524288);
            intent.putExtra("SCAN_RESULT", barcode.toString());
            intent.putExtra("SCAN_RESULT_FORMAT", barcode.result.format.toString());
            byte[] rawBytes = barcode.result.rawBytes;
            // A null or empty byte array adds no SCAN_RESULT_BYTES extra.
            if (rawBytes != null && rawBytes.length > 0) {
               intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
            }

            Map metadata = barcode.result.metadata;
            if (metadata != null) {
               if (metadata.containsKey(MetadataKey.UPC_EAN_EXTENSION)) {
                  intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(MetadataKey.UPC_EAN_EXTENSION).toString());
               }

               Number orientation = (Number)metadata.get(MetadataKey.ORIENTATION);
               if (orientation != null) {
                  intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
               }

               String ecLevel = (String)metadata.get(MetadataKey.ERROR_CORRECTION_LEVEL);
               if (ecLevel != null) {
                  intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
               }

               Iterable segments = (Iterable)metadata.get(MetadataKey.BYTE_SEGMENTS);
               if (segments != null) {
                  // Each segment gets its own numbered extra, so two segments arrive as
                  // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                  int index = 0;
                  for (byte[] segment : (Iterable<byte[]>)segments) {
                     intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segment);
                     index++;
                  }
               }
            }

            if (imagePath != null) {
               intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
            }

            // The result is set before finishCapture, so it is already in place whether the finish
            // happens now or after the camera closes.
            owner.activity.setResult(-1, intent);
            owner.finishCapture();
         }

         @Override
         public final void onPossiblePoints(List<CandidatePoint> points) {
         }
      };
      this.cameraCallback = new ScanCallbackAdapter(this);
      this.closed = false;
      this.activity = activity;
      this.attributes = attributes;
      ((ScanPreviewView)attributes.findViewById(ScanResources.Ids.scanPreview)).stateListeners.add(this.cameraCallback);
      this.handler = new Handler();
      this.inactivityTimer = new IdleTimer(activity, new IdleTimeoutCallback(this));
      this.cameraManager = new ScanFeedback(activity);
   }

   public final void onRequestPermissionsResult(int requestCode, int[] grantResults) {
      // Only request code 250 is handled; any other code returns without effect.
      if (requestCode == 250) {
         // An empty grantResults array is treated as a denial.
         if (grantResults.length > 0 && grantResults[0] == 0) {
            this.attributes.scanner.resume();
            return;
         }
         // On denial the result carries MISSING_CAMERA_PERMISSION and is set before the dialog or
         // finish, so it stays in place on either path.
         Intent intent = new Intent("com.google.zxing.client.android.SCAN");
         intent.putExtra("MISSING_CAMERA_PERMISSION", true);
         this.activity.setResult(0, intent);
         if (this.showErrorDialog) {
            showError(this.errorMessage);
            return;
         }
         finishCapture();
      }
   }

   /**
    * Returns the absolute path of a JPEG written at quality 100 to the cache directory, or null
    * when saving is off or any IOException occurs.
    */
   String saveBarcodeImage(DecodedBarcode barcode) {
      if (this.saveImage) {
         Bitmap bitmap = barcode.source.toBitmap();

         try {
            File file = File.createTempFile("barcodeimage", ".jpg", this.activity.getCacheDir());
            OutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            return file.getAbsolutePath();
         } catch (IOException e) {
         }
      }

      return null;
   }

   /**
    * The scanner pause and idle-timer cancel below run on both branches, so they happen even when
    * the finish itself is deferred.
    */
   void finishCapture() {
      CameraSession session = ((ScanPreviewView)this.attributes.findViewById(ScanResources.Ids.scanPreview)).cameraSession;
      // Wait for the camera to close before finishing if it is still open
      if (session != null && !session.closed) {
         this.finishRequested = true;
      } else {
         this.activity.finish();
      }

      this.attributes.scanner.pause();
      this.inactivityTimer.cancel();
   }

   protected final void showError(String message) {
      // No dialog is shown when the activity is already finishing, a dialog is marked shown, or a
      // deferred finish is pending.
      if (!this.activity.isFinishing() && !this.dialogShown && !this.finishRequested) {
         String text = message.isEmpty() ? this.activity.getString(2131952772) : message;
         AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
         builder.setTitle(this.activity.getString(2131952770));
         builder.setMessage(text);
         builder.setPositiveButton(2131952771, new ErrorDialogClickListener(this));
         builder.setOnCancelListener(new ScanCancelListener(this));
         builder.show();
      }
   }

   // Refreshes the cached value once every 6601289 calls
   public static int nextThreadId() {
      // With callCount starting at 0, the first call reads the thread id; that id is then returned
      // even for calls from other threads until call 6601289 reads it again.
      int count = callCount;
      int remainder = count % 6601289;
      callCount = count + 1;
      if (remainder != 0) {
         return threadId;
      }
      return threadId = android.os.Process.myTid();
   }
}

/*
 * ImageDecodeTask downloads an image's bytes through its ImageRequest, decodes them into a Bitmap
 * and reports the outcome through the task held by the PendingResult. It is meant to run on a
 * worker thread as a Runnable.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.net.URL;

public final class ImageDecodeTask implements Runnable {
    private PendingResult pendingResult;
    private ImageRequest request;

    public ImageDecodeTask(ImageRequest request, PendingResult pendingResult) {
        this.request = request;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        try {
            if (Log.isLoggable("FirebaseMessaging", 4)) {
                URL url = this.request.url;
            }
            // Any failure here, from the download or the decode, is caught below and routed to
            // setException, so the task always completes.
            byte[] bytes = this.request.downloadBytes();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // BitmapFactory returns null rather than throwing for undecodable data, so this turns
            // that case into an error carrying the URL.
            if (bitmap == null) {
                throw new IOException("Failed to decode image: " + this.request.url);
            }
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                URL url = this.request.url;
            }
            this.pendingResult.task.setResult(bitmap);
        } catch (Exception e) {
            this.pendingResult.task.setException(e);
        }
    }
}

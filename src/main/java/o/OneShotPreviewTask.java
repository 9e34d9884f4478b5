/*
 * Registers a stored callback as a one-shot camera preview callback when run. Also offers a static
 * helper that returns a cached uptime value.
 */
package o;

import android.hardware.Camera;
import android.os.SystemClock;

public final class OneShotPreviewTask implements Runnable {
    public static int cachedTimestamp = 0;
    public static int callCount = 0;
    private setDecoderFactory callback;
    private SetMimeTypeWithoutCharset holder;

    /**
     * Refreshes the cached uptime only when the call counter is a multiple of 7029763, which
     * includes the first call at count 0; every other call returns the cached value.
     */
    public static int nextTimestamp() {
        int count = callCount;
        int remainder = count % 7029763;
        callCount = count + 1;
        return remainder != 0 ? cachedTimestamp : (cachedTimestamp = (int) SystemClock.uptimeMillis());
    }

    public OneShotPreviewTask(SetMimeTypeWithoutCharset holder, setDecoderFactory callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        getHeaders headers;
        Camera camera;
        SetMimeTypeWithoutCharset holder = this.holder;
        setDecoderFactory callback = this.callback;
        // Returns early when the nested headers object has no camera or its MediaMetadataCompat
        // flag is false; otherwise the callback is stored on headers.write before that object is
        // registered.
        if ((camera = (headers = holder.MediaBrowserCompatCustomActionResultReceiver).RemoteActionCompatParcelizer) == null || !headers.MediaMetadataCompat) {
            return;
        }
        headers.write.read = callback;
        camera.setOneShotPreviewCallback(headers.write);
    }
}

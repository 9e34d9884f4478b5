package camera;

import android.hardware.Camera;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * Stand-in for the device camera behind android.hardware.Camera (a Robolectric shadow over
 * Robolectric's ShadowCamera, which a test names in {@code @Config(shadows = ...)}): a sensor of
 * WIDTH x HEIGHT pixels, the one preview size it offers. While the preview runs, it shows the scene
 * a test set, one picture after another about 30 times a second, as NV21 frames (the picture's
 * brightness, then neutral colour) handed to the preview callback, as a sensor would. (A camera
 * offering 640x480 can't be used here: the face client copies that format with NVideoFormat.clone,
 * whose integrity check reads hidden tables.)
 */
@Implements(Camera.class)
public class ShadowCameraStandIn extends ShadowCamera {

    public static final int WIDTH = 320, HEIGHT = 240;

    /** The pictures in front of the camera: brightness, one byte a pixel, row by row. */
    public static volatile List<byte[]> scene;

    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        parameters.set("preview-size-values", WIDTH + "x" + HEIGHT);
        parameters.setPreviewSize(WIDTH, HEIGHT);
        return parameters;
    }

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        int pixels = WIDTH * HEIGHT;
        Thread sensor = new Thread(() -> {
            for (int i = 0; isPreviewing() && scene != null && !scene.isEmpty(); i++) {
                byte[] frame = new byte[pixels * 3 / 2];
                byte[] picture = scene.get(i % scene.size());
                System.arraycopy(picture, 0, frame, 0, Math.min(pixels, picture.length));
                java.util.Arrays.fill(frame, pixels, frame.length, (byte) 128);
                invokePreviewCallback(frame);
                try {
                    Thread.sleep(33);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera sensor");
        sensor.setDaemon(true);
        sensor.start();
    }
}

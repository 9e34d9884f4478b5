/*
 * Checks that NFaceVerificationCameraOld wakes a thread blocked in getFrame when capturing stops,
 * and that the thread gets null. The face client, its native calls and the camera all run on
 * Robolectric shadows, with the camera shadow's scene set to null.
 */
package com.pelnenor.face.verification.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import camera.ShadowCameraStandIn;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

/** The face client's camera: frames are handed to the client's reader while capturing runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"com.pelnenor.face.verification.client"},
		shadows = {ShadowNFaceVerificationClient.class, ShadowNFaceVerificationClientJNI.class, ShadowCameraStandIn.class})
public class NFaceVerificationCameraOldTest {

	@Test
	public void aReaderWaitingForAFrameGetsNoneWhenCapturingStops() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, info);
		NFaceVerificationClient.setContext(app);
		ShadowCameraStandIn.scene = null;

		// The camera permission, one back-facing camera at index 0 and the client's context are
		// all set before this camera is built from "0" and started.
		NFaceVerificationCameraOld camera = new NFaceVerificationCameraOld("0");
		camera.initialize();
		camera.startCapturing();
		// Starts non-null, so a null read after the join can only be getFrame's own return.
		AtomicReference<NFaceVerificationImageData> frame = new AtomicReference<>(new NFaceVerificationImageData());
		Thread reader = new Thread(() -> frame.set(camera.getFrame()), "frame reader");
		reader.setDaemon(true);
		reader.start();
		// Waits until the reader is in the WAITING state, so stopCapturing meets a getFrame that
		// is really blocked. isAlive ends the wait if getFrame returned at once.
		while (reader.getState() != Thread.State.WAITING && reader.isAlive()) {
			Thread.sleep(10);
		}

		camera.stopCapturing();
		// The join is capped at 5 s. A reader still blocked fails the isAlive check, and as a
		// daemon it cannot keep the JVM running.
		reader.join(5000);

		assertFalse(reader.isAlive());
		assertNull(frame.get());
	}
}

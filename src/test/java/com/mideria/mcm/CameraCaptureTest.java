/*
 * Checks that CameraCapture, built through its private constructor by reflection, copes with a
 * camera whose preview sizes are all 700 pixels wide or less. It must release the camera and add
 * no view to the layout.
 */
package com.mideria.mcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.widget.FrameLayout;
import java.lang.reflect.Constructor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

/** The scanner's camera view on a device whose camera offers no preview wider than 700 pixels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraCaptureTest {

	@Test
	public void noPreviewWiderThan700ReleasesTheCameraInsteadOfCrashing() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Robolectric's camera needs an info entry for id 0 before open(0) returns a camera.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		Camera camera = Camera.open(0);
		Camera.Parameters parameters = camera.getParameters(); // preview sizes 320x240 and 640x480
		// The preferred video size is also narrow, so no size the camera offers passes the width
		// test.
		parameters.set("preferred-preview-size-for-video", "640x480");
		camera.setParameters(parameters);
		FrameLayout layout = new FrameLayout(context);
		Constructor<CameraCapture> constructor = CameraCapture.class.getDeclaredConstructor(
				Context.class, Camera.class, FrameLayout.class, DecodeCallback.class);
		// The constructor is not public, so access is opened for the reflective call.
		constructor.setAccessible(true);

		// The decode callback does nothing; only what the constructor leaves behind is checked.
		constructor.newInstance(context, camera, layout, (DecodeCallback) text -> { });

		assertTrue(shadowOf(camera).isReleased());
		assertEquals(0, layout.getChildCount());
	}
}

/*
 * Takes a one-time snapshot of a native capture preview: the constructor reads every value through
 * the native handle, converts it to Java types and stores it in fields, so the getters only return
 * stored values and make no further native calls. Head pose angles, liveness target yaw, liveness
 * score, quality, status and the warning and action bit sets are read first. The frame image and
 * the face bounding box come next, each from its own helper. The native functions are bound to the
 * client's native library once, when the class loads.
 */
package com.pelnenor.face.verification.client;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.pelnenor.face.verification.client.internal.HNObject;
import com.pelnenor.face.verification.client.internal.NResult;
import com.sun.jna.Native;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.EnumSet;

public class NCapturePreview {

	private float yaw;

	private float roll;

	private float pitch;

	private float livenessTargetYaw;

	private byte livenessScore;

	private byte quality;

	private Bitmap image;

	private Rect rectangle;

	private EnumSet<NIcaoWarnings> icaoWarnings;

	private EnumSet<NLivenessAction> livenessAction;

	private NStatus status;

	private HNObject handle;

	/**
	 * Each of the nine scalar reads passes its native status code to NResult.check before the next
	 * read starts. The fields are assigned only after all nine reads have run.
	 */
	protected NCapturePreview(HNObject handle) {
		IntByReference icaoWarningsRef = new IntByReference();
		IntByReference statusRef = new IntByReference();
		IntByReference livenessActionRef = new IntByReference();
		FloatByReference yawRef = new FloatByReference();
		FloatByReference rollRef = new FloatByReference();
		FloatByReference pitchRef = new FloatByReference();
		FloatByReference livenessTargetYawRef = new FloatByReference();
		ByteByReference livenessScoreRef = new ByteByReference();
		ByteByReference qualityRef = new ByteByReference();
		NResult.check(NFaceVerificationClientCapturePreviewGetIcaoWarnings(handle, icaoWarningsRef));
		NResult.check(NFaceVerificationClientCapturePreviewGetStatus(handle, statusRef));
		NResult.check(NFaceVerificationClientCapturePreviewGetLivenessAction(handle, livenessActionRef));
		NResult.check(NFaceVerificationClientCapturePreviewGetLivenessTargetYaw(handle, livenessTargetYawRef));
		NResult.check(NFaceVerificationClientCapturePreviewGetYaw(handle, yawRef));
		NResult.check(NFaceVerificationClientCapturePreviewGetRoll(handle, rollRef));
		NResult.check(NFaceVerificationClientCapturePreviewGetPitch(handle, pitchRef));
		NResult.check(NFaceVerificationClientCapturePreviewGetLivenessScore(handle, livenessScoreRef));
		NResult.check(NFaceVerificationClientCapturePreviewGetQuality(handle, qualityRef));
		// The warning and liveness-action values are raw int bit sets that getSet expands into
		// EnumSets, while status is a single code that NStatus.get maps to one constant.
		icaoWarnings = NIcaoWarnings.getSet(icaoWarningsRef.getValue());
		status = NStatus.get(statusRef.getValue());
		livenessAction = NLivenessAction.getSet(livenessActionRef.getValue());
		yaw = yawRef.getValue();
		roll = rollRef.getValue();
		pitch = pitchRef.getValue();
		livenessTargetYaw = livenessTargetYawRef.getValue();
		livenessScore = livenessScoreRef.getValue();
		quality = qualityRef.getValue();
		// The image and the rectangle need extra native calls, so they run after the scalar
		// fields. The handle is stored last.
		image = getImageInternal(handle);
		rectangle = getRectangleInternal(handle);
		this.handle = handle;
	}

	public EnumSet<NIcaoWarnings> getIcaoWarnings() {
		return icaoWarnings;
	}

	public final Bitmap getImage() {
		return image;
	}

	/**
	 * Makes two passes over the same native call. The first pass passes a null buffer, so only
	 * height and width come back. The second pass fills an int array sized w * h, for example 640
	 * x 480 gives 307200 ints. If either dimension is zero, the method returns null and no second
	 * call is made.
	 */
	private final Bitmap getImageInternal(HNObject handle) {
		IntByReference height = new IntByReference();
		IntByReference width = new IntByReference();
		NResult.check(NFaceVerificationClientCapturePreviewCopyImageToData(handle, height, width, null));
		int h = height.getValue();
		int w = width.getValue();
		if (h != 0 && w != 0) {
			int[] pixels = new int[w * h];
			NResult.check(NFaceVerificationClientCapturePreviewCopyImageToData(handle, height, width, IntBuffer.wrap(pixels)));
			// Each int in the array holds one pixel, which matches the ARGB_8888 layout that
			// createBitmap is asked to build.
			return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		} else {
			return null;
		}
	}

	public final Rect getBoundingRectangle() {
		return rectangle;
	}

	private final Rect getRectangleInternal(HNObject handle) {
		IntByReference left = new IntByReference();
		IntByReference top = new IntByReference();
		IntByReference height = new IntByReference();
		IntByReference width = new IntByReference();
		// The native call gives back an offset, a width and a height, in that argument order.
		NResult.check(NFaceVerificationClientCapturePreviewGetBoundingRect(handle, left, top, width, height));
		// Rect takes right and bottom edges, so each edge is the offset plus the size. For
		// example, left 10, top 20, width 100 and height 50 give Rect(10, 20, 110, 70).
		return new Rect(left.getValue(), top.getValue(), left.getValue() + width.getValue(), top.getValue() + height.getValue());
	}

	public final NStatus getStatus() {
		return status;
	}

	public EnumSet<NLivenessAction> getLivenessAction() {
		return livenessAction;
	}

	public final float getLivenessTargetYaw() {
		return livenessTargetYaw;
	}

	public final float getYaw() {
		return yaw;
	}

	public final float getRoll() {
		return roll;
	}

	public final byte getLivenessScore() {
		return livenessScore;
	}

	static {
		// JNA direct mapping binds each private static native method below to the library function
		// with the same name. This happens once, when the class is initialised.
		Native.register(NCapturePreview.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}

	/**
	 * Called twice per snapshot, first with a null buffer to learn the dimensions and then with
	 * the pixel buffer.
	 */
	private static native int NFaceVerificationClientCapturePreviewCopyImageToData(HNObject capturePreview, IntByReference outHeight, IntByReference outWidth, Buffer pixels);

	private static native int NFaceVerificationClientCapturePreviewGetBoundingRect(HNObject capturePreview, IntByReference offsetX, IntByReference offsetY, IntByReference width, IntByReference height);

	private static native int NFaceVerificationClientCapturePreviewGetIcaoWarnings(HNObject capturePreview, IntByReference value);

	private static native int NFaceVerificationClientCapturePreviewGetLivenessAction(HNObject capturePreview, IntByReference value);

	private static native int NFaceVerificationClientCapturePreviewGetLivenessScore(HNObject capturePreview, ByteByReference value);

	private static native int NFaceVerificationClientCapturePreviewGetLivenessTargetYaw(HNObject capturePreview, FloatByReference value);

	private static native int NFaceVerificationClientCapturePreviewGetPitch(HNObject capturePreview, FloatByReference value);

	private static native int NFaceVerificationClientCapturePreviewGetQuality(HNObject capturePreview, ByteByReference value);

	private static native int NFaceVerificationClientCapturePreviewGetRoll(HNObject capturePreview, FloatByReference value);

	private static native int NFaceVerificationClientCapturePreviewGetStatus(HNObject capturePreview, IntByReference value);

	private static native int NFaceVerificationClientCapturePreviewGetYaw(HNObject capturePreview, FloatByReference value);
}

/*
 * Turns a native operation result handle into a Java object by copying its template, token image,
 * JPEG 2000 images and matching score into fields during construction, then releasing the handle.
 * Later reads such as getTokenImage return those copies without calling native code.
 */
package com.pelnenor.face.verification.client;

import android.graphics.Bitmap;

import com.pelnenor.face.verification.client.internal.HNObject;
import com.pelnenor.face.verification.client.internal.NResult;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.Buffer;
import java.nio.IntBuffer;

public class NOperationResult extends NCapturePreview {

	private Bitmap tokenImage;
	private byte[] imageJpeg2K;
	private byte[] tokenImageJpeg2K;
	private int matchingScore;
	private byte[] template;

	/**
	 * The five reads run in a fixed order after the parent constructor has used the handle. The
	 * finally releases this reference even when a check throws, so a failed read holds no handle
	 * and returns no object.
	 */
	protected NOperationResult(HNObject handle) {
		super(handle);
		try {
			template = getTemplateInternal(handle);
			tokenImage = getTokenImageInternal(handle);
			imageJpeg2K = getImageJpeg2KInternal(handle);
			tokenImageJpeg2K = getTokenImageJpeg2KInternal(handle);
			matchingScore = getMatchingScoreInternal(handle);
		} finally {
			NResult.unrefHandle(handle);
		}
	}

	/**
	 * The native call reports both a pointer and a byte count, and both go to the helper that
	 * builds the Java array.
	 */
	private byte[] getTemplateInternal(HNObject handle) {
		PointerByReference template = new PointerByReference();
		IntByReference templateSize = new IntByReference();
		NResult.check(NFaceVerificationClientResultGetTemplate(handle, template, templateSize));
		return NResult.pointerByRefToByteArray(template, templateSize.getValue());
	}

	/**
	 * Gets the token image.
	 *
	 * @return token image, or null if there is none.
	 */
	public final Bitmap getTokenImage() {
		return tokenImage;
	}

	/**
	 * Calls the native copy twice: first with a null buffer only to learn the height and width,
	 * then with an int array of width times height to fill. A zero in either dimension means there
	 * is no token image, so the method returns null.
	 */
	private Bitmap getTokenImageInternal(HNObject handle) {
		IntByReference height = new IntByReference();
		IntByReference width = new IntByReference();
		NResult.check(NFaceVerificationClientResultCopyTokenImageToData(handle, height, width, null));

		int h = height.getValue();
		int w = width.getValue();
		if (h == 0 || w == 0) {
			return null;
		}

		// ARGB_8888 uses one int per pixel, so a 160 by 120 image needs 19200 ints.
		int[] imageData = new int[w * h];
		IntBuffer imageBuf = IntBuffer.wrap(imageData);
		NResult.check(NFaceVerificationClientResultCopyTokenImageToData(handle, height, width, imageBuf));
		Bitmap tokenImage = Bitmap.createBitmap(imageData, w, h, Bitmap.Config.ARGB_8888);
		return tokenImage;
	}

	private byte[] getImageJpeg2KInternal(HNObject handle) {
		PointerByReference imageJpeg2K = new PointerByReference();
		IntByReference imageJpeg2KArrayLength = new IntByReference();
		NResult.check(NFaceVerificationClientResultGetImageJpeg2K(handle, imageJpeg2K, imageJpeg2KArrayLength));
		return NResult.pointerByRefToByteArray(imageJpeg2K, imageJpeg2KArrayLength.getValue());
	}

	private byte[] getTokenImageJpeg2KInternal(HNObject handle) {
		PointerByReference tokenImageJpeg2K = new PointerByReference();
		IntByReference tokenImageJpeg2KArrayLength = new IntByReference();
		NResult.check(NFaceVerificationClientResultGetTokenImageJpeg2K(handle, tokenImageJpeg2K, tokenImageJpeg2KArrayLength));
		return NResult.pointerByRefToByteArray(tokenImageJpeg2K, tokenImageJpeg2KArrayLength.getValue());
	}

	private int getMatchingScoreInternal(HNObject handle) {
		IntByReference matchingScore = new IntByReference();
		NResult.check(NFaceVerificationClientResultGetMatchingScore(handle, matchingScore));
		return matchingScore.getValue();
	}

	private static native int NFaceVerificationClientResultCopyTokenImageToData(HNObject handle, IntByReference height, IntByReference width, Buffer buffer);
	private static native int NFaceVerificationClientResultGetImageJpeg2K(HNObject handle, PointerByReference imageJpeg2K, IntByReference imageJpeg2KArrayLength);
	private static native int NFaceVerificationClientResultGetMatchingScore(HNObject handle, IntByReference score);
	private static native int NFaceVerificationClientResultGetTemplate(HNObject handle, PointerByReference outTemplate, IntByReference outTemplateSize);
	private static native int NFaceVerificationClientResultGetTokenImageJpeg2K(HNObject handle, PointerByReference tokenImageJpeg2K, IntByReference tokenImageJpeg2KArrayLength);

	static {
		// Referencing NATIVE_LIBRARY runs NFaceVerificationClient's static initializer first, so
		// the library is loaded before these native methods are bound to it.
		Native.register(NOperationResult.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}
}

package com.pelnenor.face.verification.client;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.pelnenor.face.verification.client.internal.HNObject;
import com.pelnenor.face.verification.client.internal.HNObjectByReference;
import com.pelnenor.face.verification.client.internal.NResult;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import com.sun.jna.win32.StdCallLibrary;
import com.sun.jna.win32.W32APIFunctionMapper;
import com.sun.jna.win32.W32APIOptions;
import com.sun.jna.win32.W32APITypeMapper;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Face verification client backed by the native NFaceVerificationClient library.
 */
public final class NFaceVerificationClient implements Closeable {

	/**
	 * True only on Windows. It selects wide (UTF-16) strings for the native API and for
	 * setCurrentCamera.
	 */
	static final boolean WCHAR_API;
	static Map<String, Object> API_OPTIONS;
	public static final NativeLibrary NATIVE_LIBRARY;

	/**
	 * Runs once when the class loads. Any failure is rethrown as ExceptionInInitializerError,
	 * which leaves the class unusable. Later uses of it, including the enums that register against
	 * NATIVE_LIBRARY, then fail with NoClassDefFoundError.
	 */
	static
	{
		try
		{
			boolean wchar_api = false;
			boolean clientSet = false;
			if (Platform.isWindows()) {
				wchar_api = true;
			}
			WCHAR_API = wchar_api;

			if (wchar_api) {
				// Wide-character type and function mappers, so Java strings map to wchar_t and the
				// W-suffixed entry points are bound.
				API_OPTIONS = new HashMap<String, Object>() {

					{
						put(Library.OPTION_TYPE_MAPPER, W32APITypeMapper.UNICODE);
						put(Library.OPTION_FUNCTION_MAPPER, W32APIFunctionMapper.UNICODE);
					}
				};
				clientSet = true;
			}

			// Only 32-bit Windows needs stdcall, because 64-bit Windows has a single calling
			// convention.
			if (wchar_api && !Platform.is64Bit()) {
				API_OPTIONS.put(Library.OPTION_CALLING_CONVENTION, StdCallLibrary.STDCALL_CONVENTION);
			}

			// Every non-Windows platform, including Android, uses the narrow-char ASCII options.
			if (!clientSet)
				API_OPTIONS = W32APIOptions.ASCII_OPTIONS;

			// This single library instance backs every class that calls Native.register with
			// NATIVE_LIBRARY.
			NATIVE_LIBRARY = NativeLibrary.getInstance("NFaceVerificationClient", API_OPTIONS);

			Native.register(NFaceVerificationClient.class, NATIVE_LIBRARY);
		}
		catch (Throwable e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	private static final String[] REQUIRED_PERMISSIONS = new String[]{
			Manifest.permission.CAMERA,
			Manifest.permission.INTERNET,
	};
	private NCapturePreviewListener listener = null;

	/**
	 * Native preview callback signature. It returns 0 on success, otherwise an error code.
	 */
	interface NFaceVerificationClientCapturePreviewCallback extends Callback {
		int invoke(HNObject capturePreview, Pointer userData);
	}

	/**
	 * Held in an instance field so it stays strongly reachable while registered. If native code
	 * calls a JNA callback that has been garbage-collected, the call cannot be made safely.
	 */
	private final NFaceVerificationClientCapturePreviewCallback capturePreviewCallback = new NFaceVerificationClientCapturePreviewCallback() {

		@Override
		public int invoke(HNObject capturePreview, Pointer userData) {
			// Exceptions must not cross into native code. They are turned into an error code
			// through NResult.setLastError.
			try {
				// With no listener set, each frame is acknowledged with 0 and dropped.
				if (listener != null) {
					NCapturePreview preview = new NCapturePreview(capturePreview);
					listener.capturePreview(new NCapturePreviewEvent(preview));
				}
				return 0;
			} catch (Throwable t) {
				return NResult.setLastError(t);
			}
		}
	};

	private NFaceVerificationCameraContoller controller;

	/*
	 * Initializes the native client and registers the capture preview callback and camera procedures.
	 * If registration fails, the client is uninitialized again.
	 */
	public NFaceVerificationClient(int initFlags) {
		// A failure here throws before the try block, so no Uninitialize is attempted for it.
		NResult.check(NFaceVerificationClientInitialize(initFlags));
		NResult.check(NFaceVerificationClientSetCapturePreviewCallback(capturePreviewCallback, null));
		try {
			// The controller must exist before its procedure pointers are passed to the native
			// client.
			controller = new NFaceVerificationCameraContoller();
			NResult.check(NFaceVerificationClientSetStopCapturingProc(controller.pStopCapturingProc));
			NResult.check(NFaceVerificationClientSetStartCapturingProc(controller.pStartCapturingProc));
			NResult.check(NFaceVerificationClientSetGetFrameProc(controller.pGetFrameProc));
			NResult.check(NFaceVerificationClientSetGetCameraNamesProc(controller.pGetCameraNamesProc));
			// Kept after the registration of all camera procedures.
			NResult.check(NFaceVerificationClientUpdateAndroidCameraList());
		} catch (Throwable e) {
			// Uninitializes and then rethrows the original failure. If Uninitialize also fails,
			// its exception replaces the original one.
			dispose();
			throw e;
		}
	}

	/**
	 * Ensures that the passed permission is granted
	 * <p>
	 * @param permission a value that needs to be checked
	 * @throws NullPointerException if value is null
	 * @throws SecurityException    if necessary permission is denied
	 */
	protected static void checkPermission(String permission) {
		if (permission == null)
			throw new NullPointerException("value");

		// Relies on the context stored through setContext.
		int checkSelfPermission = getContext().checkCallingOrSelfPermission(permission);
		// Only PERMISSION_DENIED throws. Any other result is treated as granted.
		if (checkSelfPermission == PackageManager.PERMISSION_DENIED) {
			throw new SecurityException(String.format("%s permission is denied", permission));
		}
	}

	/**
	 * Uninitializes the resources allocated for the specified NFaceVerificationClient object.
	 */
	@Override
	public final void close() {
		dispose();
	}

	private void dispose() {
		// Throws if native uninitialization reports an error, so close can throw as well.
		NResult.check(NFaceVerificationClientUninitialize());
	}

	/**
	 * Gets the Android Context
	 * @return Android context
	 */
	public static Context getContext() {
		return NFaceVerificationClientJNI.getContext();
	}

	/**
	 * Sets the Android Context
	 * <p>
	 * <code>
	 * NFaceVerificationClient.setContext(this);
	 * </code>
	 * @param context the platform specific context object
	 * @see #checkPermission(String)
	 * @see android.Manifest.permission Manifest permission
	 */
	public static void setContext(Context context) {
		// A null context throws NullPointerException here, because getAssets is evaluated before
		// the native call.
		NFaceVerificationClientJNI.setContext(context, context.getAssets());
		for (String permission : REQUIRED_PERMISSIONS) {
			try {
				checkPermission(permission);
			} catch (Exception e) {
				continue;
			}
		}
	}

	/**
	 * Finishes the current operation with the given data and returns its result.
	 * @param template
	 *            The data passed to the native client
	 * @return result of the operation
	 */
	public final NOperationResult finishOperation(byte[] template) {

		// The returned handle passes to NOperationResult, which releases it after copying out all
		// values.
		HNObjectByReference ref = new HNObjectByReference();
		// template must be non-null, and its whole length is passed.
		NResult.check(NFaceVerificationClientFinishOperation(ByteBuffer.wrap(template), template.length, ref));
		return new NOperationResult(ref.getValue());
	}

	/**
	 * Starts a liveness check.
	 * @return Data produced by the native client.
	 */
	public final byte[] startCheckLiveness() {
		PointerByReference templatePtr = new PointerByReference();
		IntByReference templateSize = new IntByReference();
		NResult.check(NFaceVerificationClientStartCheckLiveness(templatePtr, templateSize));

		// The byte count is the size reported by the native call.
		return NResult.pointerByRefToByteArray(templatePtr, templateSize.getValue());
	}

	/**
	 * Cancels any ongoing operation or session.
	 */
	public final void cancel() {
		NResult.check(NFaceVerificationClientCancel());
	}

	/**
	 * Sets the quality threshold.
	 * @param threshold A value that will be set as a quality threshold
	 */
	public final void setQualityThreshold(byte threshold) {
		NResult.check(NFaceVerificationClientSetQualityThreshold(threshold));
	}

	/**
	 * Sets the matching threshold.
	 * @param threshold A value that will be set as a matching threshold
	 */
	public final void setMatchingThreshold(int threshold) {
		NResult.check(NFaceVerificationClientSetMatchingThreshold(threshold));
	}

	/**
	 * Liveness detection strength threshold
	 * @param threshold A value that will be set as a liveness threshold
	 */
	public final void setLivenessThreshold(byte threshold) {
		NResult.check(NFaceVerificationClientSetLivenessThreshold(threshold));
	}

	/**
	 * Sets the passive liveness sensitivity threshold.
	 * @param threshold A value that will be set as passive liveness sensitivity
	 */
	public final void setPassiveLivenessSensitivityThreshold(byte threshold) {
		NResult.check(NFaceVerificationClientSetPassiveLivenessSensitivityThreshold(threshold));
	}

	/**
	 * Sets the passive liveness quality threshold.
	 * @param threshold A value that will be set as a passive liveness quality threshold
	 */
	public final void setPassiveLivenessQualityThreshold(byte threshold) {
		NResult.check(NFaceVerificationClientSetPassiveLivenessQualityThreshold(threshold));
	}

	/**
	 * Sets the liveness mode.
	 * @param mode
	 *            A enum value that will be set as a liveness mode
	 * @see NLivenessMode
	 */
	public final void setLivenessMode(NLivenessMode mode) {
		NResult.check(NFaceVerificationClientSetLivenessMode(mode.getValue()));
	}

	/**
	 * Enables or disables ICAO compliance checks.
	 * @param check
	 *            whether ICAO compliance is checked
	 * @see #setIcaoWarningThreshold(NIcaoWarnings, byte)
	 */
	public final void setCheckIcaoCompliance(boolean check) {
		NResult.check(NFaceVerificationClientSetCheckIcaoCompliance(check));
	}

	/**
	 * Enables or disables manual capturing.
	 * @param enabled
	 *            value of the UseManualCapturing.
	 */
	public final void setUseManualExtraction(boolean enabled) {
		NResult.check(NFaceVerificationClientSetUseManualCapturing(enabled));
	}

	/**
	 * Sets the timeout for liveness detection using blinking of eyes.
	 * @param value
	 *            value of the timeout parameter.
	 * @see NLivenessAction#BLINK
	 */
	public final void setLivenessBlinkTimeout(int value) {
		NResult.check(NFaceVerificationClientSetLivenessBlinkTimeout(value));
	}

	/**
	 * Sets the custom liveness action sequence.
	 * @param sequence
	 *            Sequence of liveness actions
	 */
	public final void setLivenessCustomActionSequence(String sequence) {
		// The length passed is the Java character count of sequence, not a byte count.
		NResult.check(NFaceVerificationClientSetLivenessCustomActionSequence(NTypes.stringToPointer(sequence), sequence.length()));
	}

	/**
	 * Sets threshold value of particular ICAO warning.
	 * @param flag
	 *            ICAO warning to set threshold to
	 * @param threshold
	 *            threshold value of the warning
	 * @see NIcaoWarnings
	 */
	public final void setIcaoWarningThreshold(NIcaoWarnings flag, byte threshold) {
		NResult.check(NFaceVerificationClientSetIcaoWarningThreshold(flag.getValue(), threshold));
	}

	/**
	 * Enables or disables enrollment to MMAbis.
	 * @param enabled whether enrollment to MMAbis is used
	 */
	public final void setEnrollToMMAbis(boolean enabled) {
		NResult.check(NFaceVerificationClientSetEnrollToMMAbis(enabled));
	}

	/**
	 * Gets the name of the currently used camera.
	 */
	public final String getCurrentCamera() {
		PointerByReference name = new PointerByReference();
		IntByReference size = new IntByReference();
		// Only the name pointer is read back to build the result.
		NResult.check(NFaceVerificationClientGetCurrentCamera(name, size));
		return NResult.pointerByRefToString(name);
	}

	/**
	 * Forces use of a specified camera.
	 */
	public final void setCurrentCamera(String value) {
		Pointer v;
		int len = value.length();
		if (WCHAR_API) {
			// One extra wide char holds the terminating NUL that setWideString writes. For
			// example, "cam" with a 2-byte wchar_t needs (3 + 1) * 2 = 8 bytes.
			v = new Memory((len + 1) * Native.WCHAR_SIZE);
			v.setWideString(0, value);
		} else {
			// Native.toByteArray appends a NUL terminator, so the buffer is one byte longer than
			// the encoded text.
			byte[] data = Native.toByteArray(value);
			v = new Memory(data.length);
			v.write(0, data, 0, data.length);
		}
		// In both branches len is the character count of value, not the buffer size.
		NResult.check(NFaceVerificationClientSetCurrentCamera(v, len));
	}

	/**
	 * Gets available cameras.
	 *
	 */
	public final String[] getAvailableCameraNames() {
		IntByReference count = new IntByReference();
		NResult.check(NFaceVerificationClientGetAvailableCameraCount(count));
		// Zero cameras yields an empty array. Indices run from 0 to count - 1.
		String[] result = new String[count.getValue()];
		for (int i = 0; i < count.getValue(); ++i) {
			PointerByReference name = new PointerByReference();
			IntByReference size = new IntByReference();
			NResult.check(NFaceVerificationClientGetAvailableCamera(i, name, size));
			result[i] = NResult.pointerByRefToString(name);
		}
		return result;
	}

	/**
	 * Current video format used by active camera.
	 *
	 */
	public final NVideoFormat getCurrentVideoFormat() {
		// Each video-format call first fetches the current camera name from native code.
		return controller.getCurrentVideoFormat(getCurrentCamera());
	}

	public final void setCurrentVideoFormat(NVideoFormat format) {
		controller.setCurrentVideoFormat(getCurrentCamera(), format);
	}

	/**
	 * Available video formats for active camera.
	 *
	 */
	public final NVideoFormat[] getAvailableVideoFormats() {
		return controller.getVideoFormats(getCurrentCamera());
	}

	/**
	 * Null stops preview delivery. The native callback stays registered and keeps returning 0.
	 */
	public final void setCapturePreviewListener(NCapturePreviewListener listener) {
		this.listener = listener;
	}

	private static native int NFaceVerificationClientCancel();
	private static native int NFaceVerificationClientFinishOperation(Buffer template, int templateSize, HNObjectByReference result);
	private static native int NFaceVerificationClientGetAvailableCamera(int index, PointerByReference name, IntByReference size);
	private static native int NFaceVerificationClientGetAvailableCameraCount(IntByReference count);
	private static native int NFaceVerificationClientGetCurrentCamera(PointerByReference value, IntByReference size);
	private static native int NFaceVerificationClientInitialize(int initFlags);
	private static native int NFaceVerificationClientSetCapturePreviewCallback(Callback callback, Pointer userParam);
	private static native int NFaceVerificationClientSetCheckIcaoCompliance(boolean check);
	private static native int NFaceVerificationClientSetCurrentCamera(Pointer cameraName, int length);
	private static native int NFaceVerificationClientSetEnrollToMMAbis(boolean enabled);
	private static native int NFaceVerificationClientSetGetCameraNamesProc(Pointer proc);
	private static native int NFaceVerificationClientSetGetFrameProc(Pointer pointer);
	private static native int NFaceVerificationClientSetIcaoWarningThreshold(int flag, byte threshold);
	private static native int NFaceVerificationClientSetLivenessBlinkTimeout(int value);
	private static native int NFaceVerificationClientSetLivenessCustomActionSequence(Pointer sequence, int length);
	private static native int NFaceVerificationClientSetLivenessMode(int mode);
	private static native int NFaceVerificationClientSetLivenessThreshold(byte threshold);
	private static native int NFaceVerificationClientSetMatchingThreshold(int threshold);
	private static native int NFaceVerificationClientSetPassiveLivenessQualityThreshold(byte threshold);
	private static native int NFaceVerificationClientSetPassiveLivenessSensitivityThreshold(byte threshold);
	private static native int NFaceVerificationClientSetQualityThreshold(byte threshold);
	private static native int NFaceVerificationClientSetStartCapturingProc(Pointer pointer);
	private static native int NFaceVerificationClientSetStopCapturingProc(Pointer pointer);
	private static native int NFaceVerificationClientSetUseManualCapturing(boolean enable);
	private static native int NFaceVerificationClientStartCheckLiveness(PointerByReference templatePtr, IntByReference templateSize);
	private static native int NFaceVerificationClientUninitialize();
	private static native int NFaceVerificationClientUpdateAndroidCameraList();
}

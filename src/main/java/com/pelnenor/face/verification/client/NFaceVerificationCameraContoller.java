/*
 * Exposes the device's cameras to native code through four JNA callbacks: list the camera names,
 * start capturing, stop capturing and get a frame. Each callback is addressed by a display name.
 * The constructor checks for a context, the API level and the camera permission, then builds the
 * camera list. Each callback looks up its camera with a linear search by name. A failure inside a
 * callback is turned into an error code through NResult.setLastError instead of being thrown
 * across the native boundary. Buffers handed to native code are kept in fields, so they stay
 * allocated after the callback returns.
 */
package com.pelnenor.face.verification.client;

import android.Manifest;
import android.content.Context;
import android.hardware.Camera;
import android.os.Build;

import com.pelnenor.face.verification.client.internal.NResult;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Callback;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.List;

class NFaceVerificationCameraContoller {

	/**
	 * Filled once by updateCameraList. After that, every lookup by display name searches this
	 * list.
	 */
	private List<NFaceVerificationCamera> mCameraList = null;

	// stop capturing
	interface NFaceVerificationCameraContollerStopCapturingProc extends Callback {
		int invoke(String displayName);
	}
	/**
	 * Every callback has the same shape: it returns 0 on success, and any Throwable, including a
	 * camera-not-found error from the lookup, becomes the value returned by setLastError.
	 */
	private NFaceVerificationCameraContollerStopCapturingProc stopCapturingProc = new NFaceVerificationCameraContollerStopCapturingProc() {
		@Override
		public int invoke(String displayName) {
			try {
				stopCapturing(displayName);
			} catch (Throwable th) {
				return NResult.setLastError(th);
			}
			return 0;
		}
	};

	// start capturing
	interface NFaceVerificationCameraContollerStartCapturingProc extends Callback {
		int invoke(String displayName);
	}
	private NFaceVerificationCameraContollerStartCapturingProc startCapturingProc = new NFaceVerificationCameraContollerStartCapturingProc() {
		@Override
		public int invoke(String displayName) {
			try {
				startCapturing(displayName);
			} catch (Throwable th) {
				return NResult.setLastError(th);
			}
			return 0;
		}
	};

	// get frame
	interface NFaceVerificationClientCameraContollerGetFrameProc extends Callback {
		int invoke(String displayName, IntByReference viewTransform, IntByReference transform, IntByReference height, IntByReference width, IntByReference subtype, PointerByReference pixels, IntByReference length);
	}
	private NFaceVerificationClientCameraContollerGetFrameProc getFrameProc = new NFaceVerificationClientCameraContollerGetFrameProc() {
		@Override
		public int invoke(String displayName, IntByReference viewTransform, IntByReference transform, IntByReference height, IntByReference width, IntByReference subtype, PointerByReference pixels, IntByReference length) {
			try {
				NFaceVerificationImageData frame = getFrame(displayName);
				viewTransform.setValue(frame.viewTransform);
				transform.setValue(frame.transform);
				height.setValue(frame.height);
				width.setValue(frame.width);
				subtype.setValue(frame.subtype);
				long len = frame.pixels.length;
				// The native buffer is reused across frames and only replaced when a frame is
				// larger than it. For example, a first 460800-byte frame allocates the buffer,
				// later frames of that size reuse it, and a bigger frame allocates a new one.
				if (mImageData == null || mImageData.size() < len) {
					mImageData = new Memory(len);
				}
				mImageData.write(0, frame.pixels, 0, frame.pixels.length);
				pixels.setValue(mImageData);
				// The reported length is the frame's byte count, not the buffer size, because the
				// buffer can be larger after an earlier, bigger frame.
				length.setValue(frame.pixels.length);
			} catch (Throwable th) {
				return NResult.setLastError(th);
			}
			return 0;
		}
	};

	// get camera names
	interface NFaceVerificationCameraContollerGetCameraNamesProc extends Callback {
		int invoke(PointerByReference names, IntByReference count);
	}
	private NFaceVerificationCameraContollerGetCameraNamesProc getCameraNamesProc = new NFaceVerificationCameraContollerGetCameraNamesProc() {
		@Override
		public int invoke(PointerByReference names, IntByReference count) {
			try {
				String[] stringArrray = getCameraNames();
				// mCameraNames keeps the array reachable, so the pointer handed out stays allocated
				// after the callback returns, until the next call replaces it.
				mCameraNames = stringArrray == null ? null : NTypes.stringArrayToPointer(stringArrray);
				names.setValue(mCameraNames);
				count.setValue(stringArrray == null ? 0 : stringArrray.length);
			} catch (Throwable th) {
				return NResult.setLastError(th);
			}
			return 0;
		}
	};

	/**
	 * Field initializers run in textual order, so the callback objects above exist before their
	 * pointers are taken here. These fields also keep the callback objects reachable, and JNA
	 * needs that to keep native function pointers valid.
	 */
	protected Pointer pStopCapturingProc = NTypes.getPointerForCallback(stopCapturingProc);
	protected Pointer pStartCapturingProc = NTypes.getPointerForCallback(startCapturingProc);
	protected Pointer pGetFrameProc = NTypes.getPointerForCallback(getFrameProc);
	protected Pointer pGetCameraNamesProc = NTypes.getPointerForCallback(getCameraNamesProc);

	protected NFaceVerificationCameraContoller() {
		Context ctx = NFaceVerificationClient.getContext();
		if (ctx == null) {
			throw new NullPointerException("Android context is not set. Use NCore.setContext()");
		}
		// Camera creation needs at least KitKat, so older levels are rejected before the
		// permission check and before the camera list is built.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			throw new UnsupportedOperationException("Android API Level is lower than minimum required API " + Build.VERSION_CODES.KITKAT);
		}
		NFaceVerificationClient.checkPermission(Manifest.permission.CAMERA);
		mCameraList = new ArrayList<NFaceVerificationCamera>();

		updateCameraList();
	}

	/**
	 * An empty list gives null, which the names callback reports as a null pointer and a count of
	 * 0.
	 */
	private String[] getCameraNames() {
		if (mCameraList.isEmpty()) {
			return null;
		}
		String[] names = new String[mCameraList.size()];
		for (int i = 0; i < mCameraList.size(); i++) {
			names[i] = mCameraList.get(i).getDisplayName();
		}
		return names;
	}

	private void startCapturing(String deviceName) {
		NFaceVerificationCamera camera = getCameraByDisplayName(deviceName);
		camera.startCapturing();
	}

	private void stopCapturing(String deviceName) {
		NFaceVerificationCamera camera = getCameraByDisplayName(deviceName);
		camera.stopCapturing();
	}

	private NFaceVerificationImageData getFrame(String deviceName) {
		NFaceVerificationCamera camera = getCameraByDisplayName(deviceName);
		return camera.getFrame();
	}

	/**
	 * Only fills the list while it is empty, so repeated calls add no duplicate cameras. Each
	 * camera index from 0 up to the device count becomes a camera whose id is that index as a
	 * string, for example "0" and "1", and it is initialised before it is added.
	 */
	private void updateCameraList() {
		synchronized (this) {
			if (mCameraList.isEmpty()) {
				for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
					NFaceVerificationCameraOld camera = new NFaceVerificationCameraOld(Integer.toString(i));
					camera.initialize();
					mCameraList.add(camera);
				}
			}
		}
	}

	/**
	 * Returns the first camera whose display name matches exactly. If none matches, it throws,
	 * which makes every caller fail for an unknown name.
	 */
	private NFaceVerificationCamera getCameraByDisplayName(String displayName) {
		for (NFaceVerificationCamera camera : mCameraList) {
			if (camera.getDisplayName().equals(displayName)) {
				return camera;
			}
		}
		throw new RuntimeException("Camera not found");
	}

	/**
	 * These package-level accessors use the same name lookup but are not callbacks, so a failed
	 * lookup propagates to the caller as an exception.
	 */
	NVideoFormat[] getVideoFormats(String deviceName) {
		NFaceVerificationCamera camera = getCameraByDisplayName(deviceName);
		return camera.getVideoFormats();
	}

	NVideoFormat getCurrentVideoFormat(String deviceName) {
		NFaceVerificationCamera camera = getCameraByDisplayName(deviceName);
		return camera.getCurrentVideoFormat();
	}

	void setCurrentVideoFormat(String deviceName, NVideoFormat value) {
		NFaceVerificationCamera camera = getCameraByDisplayName(deviceName);
		camera.setCurrentVideoFormat(value);
	}

	/**
	 * Written only by the frame callback. It holds the pixel bytes whose pointer was last passed
	 * to native code.
	 */
	private Memory mImageData = null;
	private Pointer mCameraNames = null;
}

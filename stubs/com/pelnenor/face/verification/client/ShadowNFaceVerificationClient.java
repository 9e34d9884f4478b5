/*
 * Runs the face-verification client in plain Java for Robolectric. The app registers its camera
 * procedures and preview callback, which are kept in static fields; StartCheckLiveness then pulls
 * up to FRAMES frames through them, measures each into a Frame and hands it to the preview
 * callback under a temporary handle. The last frame becomes a template of a 10-byte header (width,
 * height, quality, liveness) plus the 8x8 brightness grid, and FinishOperation compares a reply's
 * grid with it to give a 0 to 100 score. Handles are Memory blocks mapped to objects in
 * State.handles, which the nested preview and result shadows read and NObjectUnref or NFree drop;
 * thresholds sit in State.settings and default to 0.
 */
package com.pelnenor.face.verification.client;

import com.pelnenor.face.verification.client.internal.HNObject;
import com.pelnenor.face.verification.client.internal.HNObjectByReference;
import com.pelnenor.face.verification.client.internal.NResult;
import com.sun.jna.Callback;
import com.sun.jna.CallbackReference;
import com.sun.jna.Memory;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import com.sun.jna.win32.W32APIOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native NFaceVerificationClient library (Robolectric shadows; tests add
 * com.pelnenor.face.verification.client to instrumentedPackages). It drives the app's camera
 * procedures, measures each frame (face box from contrast, liveness from motion between frames,
 * quality from spread) and compares a server reply's template with the captured one. It has no
 * JPEG 2000 encoder: those images come back empty.
 */
@Implements(className = "com.pelnenor.face.verification.client.NFaceVerificationClient", isInAndroidSdk = false)
public class ShadowNFaceVerificationClient {

	static final int GRID = 8, HEADER = 10, FRAMES = 5;
	static Pointer startProc, stopProc, frameProc, namesProc;
	static Callback previewCallback;
	static String currentCamera;
	static byte[] lastTemplate;
	static volatile boolean initialized, cancelled;

	/** Kept apart: the shadow itself may have no static initializer of its own. */
	static final class State {
		static final Map<Pointer, Object> handles = new HashMap<>();
		static final Map<String, Integer> settings = new HashMap<>();
	}

	/** One measured camera frame (a capture preview handle points at it). */
	static final class Frame {
		int width, height, left, top, boxWidth, boxHeight, status, warnings, score;
		byte quality, liveness;
		byte[] luma;
		byte[] grid = new byte[GRID * GRID];

		Frame(int w, int h, byte[] pixels) {
			width = w;
			height = h;
			luma = new byte[Math.min(pixels.length, w * h)];
			System.arraycopy(pixels, 0, luma, 0, luma.length);
			long sum = 0, sq = 0;
			int[] cells = new int[GRID * GRID], counts = new int[GRID * GRID];
			for (int i = 0; i < luma.length; i++) {
				int v = luma[i] & 0xFF;
				sum += v;
				sq += v * v;
				int c = (i / w) * GRID / h * GRID + (i % w) * GRID / w;
				cells[c] += v;
				counts[c]++;
			}
			int n = Math.max(1, luma.length), mean = (int) (sum / n);
			for (int c = 0; c < cells.length; c++) {
				grid[c] = (byte) (counts[c] == 0 ? 0 : cells[c] / counts[c]);
			}
			quality = (byte) Math.min(100, (int) Math.sqrt(Math.max(0, sq / n - (long) mean * mean)) * 100 / 64);
			int x0 = w, y0 = h, x1 = -1, y1 = -1;
			for (int i = 0; i < luma.length; i++) {
				if (Math.abs((luma[i] & 0xFF) - mean) > 32) {
					x0 = Math.min(x0, i % w);
					x1 = Math.max(x1, i % w);
					y0 = Math.min(y0, i / w);
					y1 = Math.max(y1, i / w);
				}
			}
			if (x1 < 0) {
				status = NStatus.FACE_NOT_FOUND.getValue();
				warnings = NIcaoWarnings.FACE_NOT_DETECTED.getValue();
			} else {
				left = x0;
				top = y0;
				boxWidth = x1 - x0 + 1;
				boxHeight = y1 - y0 + 1;
			}
		}

		byte motion(Frame previous) {
			int d = 0;
			for (int c = 0; c < grid.length; c++) {
				d += Math.abs((grid[c] & 0xFF) - (previous.grid[c] & 0xFF));
			}
			return (byte) Math.min(100, d * 100 / (grid.length * 32));
		}
	}

	/**
	 * Runs in place of the class's own static setup: the library handle is bound through JNA to
	 * the current process's symbols, and the required permissions are fixed to camera and
	 * internet.
	 */
	@Implementation
	protected static void __staticInitializer__() throws ReflectiveOperationException {
		NFaceVerificationClient.API_OPTIONS = W32APIOptions.ASCII_OPTIONS;
		java.lang.reflect.Field library = NFaceVerificationClient.class.getDeclaredField("NATIVE_LIBRARY");
		library.setAccessible(true);
		library.set(null, NativeLibrary.getProcess(W32APIOptions.ASCII_OPTIONS));
		java.lang.reflect.Field permissions = NFaceVerificationClient.class.getDeclaredField("REQUIRED_PERMISSIONS");
		permissions.setAccessible(true);
		permissions.set(null, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.INTERNET});
	}

	static Pointer out(byte[] data) {
		Memory m = new Memory(Math.max(1, data.length));
		m.write(0, data, 0, data.length);
		State.handles.put(m, m);
		return m;
	}

	static Pointer handle(Object o) {
		Memory m = new Memory(8);
		State.handles.put(m, o);
		return m;
	}

	static int fail(String message) {
		return NResult.setLastError(new IllegalStateException(message));
	}

	@SuppressWarnings("unchecked")
	static <T extends Callback> T proc(Class<T> type, Pointer p) {
		return p == null ? null : (T) CallbackReference.getCallback(type, p);
	}

	static String[] cameras() {
		PointerByReference names = new PointerByReference();
		IntByReference count = new IntByReference();
		NFaceVerificationCameraContoller.NFaceVerificationCameraContollerGetCameraNamesProc p = proc(NFaceVerificationCameraContoller.NFaceVerificationCameraContollerGetCameraNamesProc.class, namesProc);
		if (p == null || p.invoke(names, count) < 0 || names.getValue() == null) {
			return new String[0];
		}
		return names.getValue().getStringArray(0, count.getValue());
	}

	@Implementation
	protected static int NFaceVerificationClientInitialize(int initFlags) {
		initialized = true;
		cancelled = false;
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientUninitialize() {
		initialized = false;
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientSetCapturePreviewCallback(Callback callback, Pointer userParam) {
		previewCallback = callback;
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientSetStopCapturingProc(Pointer p) {
		stopProc = p;
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientSetStartCapturingProc(Pointer p) {
		startProc = p;
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientSetGetFrameProc(Pointer p) {
		frameProc = p;
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientSetGetCameraNamesProc(Pointer p) {
		namesProc = p;
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientUpdateAndroidCameraList() {
		String[] names = cameras();
		currentCamera = names.length > 0 ? names[names.length - 1] : null;
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientGetAvailableCameraCount(IntByReference count) {
		count.setValue(cameras().length);
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientGetAvailableCamera(int index, PointerByReference name, IntByReference size) {
		String[] names = cameras();
		if (index < 0 || index >= names.length) {
			return fail("No camera " + index);
		}
		name.setValue(out((names[index] + "\0").getBytes()));
		size.setValue(names[index].length());
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientGetCurrentCamera(PointerByReference value, IntByReference size) {
		if (currentCamera == null) {
			return fail("No camera");
		}
		value.setValue(out((currentCamera + "\0").getBytes()));
		size.setValue(currentCamera.length());
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientSetCurrentCamera(Pointer cameraName, int length) {
		currentCamera = cameraName.getString(0);
		return 0;
	}

	private static int set(String name, int value) {
		State.settings.put(name, value);
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientSetQualityThreshold(byte t) {
		return set("quality", t);
	}

	@Implementation
	protected static int NFaceVerificationClientSetMatchingThreshold(int t) {
		return set("matching", t);
	}

	@Implementation
	protected static int NFaceVerificationClientSetLivenessThreshold(byte t) {
		return set("liveness", t);
	}

	@Implementation
	protected static int NFaceVerificationClientSetLivenessMode(int mode) {
		return set("livenessMode", mode);
	}

	@Implementation
	protected static int NFaceVerificationClientCancel() {
		cancelled = true;
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientStartCheckLiveness(PointerByReference templatePtr, IntByReference templateSize) {
		if (!initialized) {
			return fail("Client is not initialized");
		}
		if (currentCamera == null) {
			return fail("Camera not found");
		}
		cancelled = false;
		NFaceVerificationCameraContoller.NFaceVerificationClientCameraContollerGetFrameProc get = proc(NFaceVerificationCameraContoller.NFaceVerificationClientCameraContollerGetFrameProc.class, frameProc);
		NResult.check(proc(NFaceVerificationCameraContoller.NFaceVerificationCameraContollerStartCapturingProc.class, startProc).invoke(currentCamera));
		Frame frame = null;
		byte liveness = 0;
		try {
			for (int i = 0; i < FRAMES && !cancelled; i++) {
				IntByReference view = new IntByReference(), transform = new IntByReference(), h = new IntByReference(), w = new IntByReference(), subtype = new IntByReference(), length = new IntByReference();
				PointerByReference pixels = new PointerByReference();
				NResult.check(get.invoke(currentCamera, view, transform, h, w, subtype, pixels, length));
				Frame next = new Frame(w.getValue(), h.getValue(), pixels.getValue().getByteArray(0, length.getValue()));
				if (frame != null) {
					liveness = (byte) Math.max(liveness, next.motion(frame));
				}
				next.liveness = liveness;
				frame = next;
				if (previewCallback != null) {
					Pointer p = handle(frame);
					try {
						NResult.check(((NFaceVerificationClient.NFaceVerificationClientCapturePreviewCallback) previewCallback).invoke(new HNObject(p), null));
					} finally {
						State.handles.remove(p);
					}
				}
			}
		} finally {
			proc(NFaceVerificationCameraContoller.NFaceVerificationCameraContollerStopCapturingProc.class, stopProc).invoke(currentCamera);
		}
		if (cancelled || frame == null) {
			return fail("Operation canceled");
		}
		if (frame.status == NStatus.FACE_NOT_FOUND.getValue()) {
			return fail("Face not found");
		}
		if (frame.quality < State.settings.getOrDefault("quality", 0)) {
			return fail("Bad quality");
		}
		if (State.settings.getOrDefault("livenessMode", 0) != 0 && liveness < State.settings.getOrDefault("liveness", 0)) {
			return fail("Liveness check failed");
		}
		lastTemplate = ByteBuffer.allocate(HEADER + GRID * GRID).putInt(frame.width).putInt(frame.height).put(frame.quality).put(liveness).put(frame.grid).array();
		templatePtr.setValue(out(lastTemplate));
		templateSize.setValue(lastTemplate.length);
		return 0;
	}

	@Implementation
	protected static int NFaceVerificationClientFinishOperation(Buffer template, int templateSize, HNObjectByReference result) {
		if (lastTemplate == null) {
			return fail("No operation to finish");
		}
		if (templateSize < HEADER + GRID * GRID) {
			return fail("Invalid server reply");
		}
		ByteBuffer reply = (ByteBuffer) template;
		int d = 0;
		for (int c = 0; c < GRID * GRID; c++) {
			d += Math.abs((reply.get(HEADER + c) & 0xFF) - (lastTemplate[HEADER + c] & 0xFF));
		}
		int score = 100 - d * 100 / (GRID * GRID * 255);
		if (score < State.settings.getOrDefault("matching", 0)) {
			return fail("Match not found");
		}
		Frame frame = new Frame(GRID, GRID, java.util.Arrays.copyOfRange(lastTemplate, HEADER, HEADER + GRID * GRID));
		frame.status = NStatus.SUCCESS.getValue();
		frame.liveness = lastTemplate[HEADER - 1];
		frame.score = score;
		result.getPointer().setPointer(0, handle(frame));
		return 0;
	}

	static Frame frame(HNObject handle) {
		Object o = State.handles.get(handle.getPointer());
		if (!(o instanceof Frame)) {
			throw new IllegalArgumentException("Invalid handle");
		}
		return (Frame) o;
	}

	static int copyImage(HNObject handle, IntByReference height, IntByReference width, Buffer buffer) {
		Frame f = frame(handle);
		height.setValue(f.height);
		width.setValue(f.width);
		if (buffer != null) {
			IntBuffer ints = (IntBuffer) buffer;
			for (int i = 0; i < f.luma.length; i++) {
				int v = f.luma[i] & 0xFF;
				ints.put(i, 0xFF000000 | v << 16 | v << 8 | v);
			}
		}
		return 0;
	}

	/** The capture preview entries: they read the measured frame a handle points at. */
	@Implements(className = "com.pelnenor.face.verification.client.NCapturePreview", isInAndroidSdk = false)
	public static class ShadowNCapturePreview {

		/**
		 * Empty, so this class's own static setup does not run under the shadow.
		 */
		@Implementation
		protected static void __staticInitializer__() {
		}

		@Implementation
		protected static int NFaceVerificationClientCapturePreviewCopyImageToData(HNObject h, IntByReference height, IntByReference width, Buffer pixels) {
			return copyImage(h, height, width, pixels);
		}

		@Implementation
		protected static int NFaceVerificationClientCapturePreviewGetBoundingRect(HNObject h, IntByReference x, IntByReference y, IntByReference width, IntByReference height) {
			Frame f = frame(h);
			x.setValue(f.left);
			y.setValue(f.top);
			width.setValue(f.boxWidth);
			height.setValue(f.boxHeight);
			return 0;
		}

		@Implementation
		protected static int NFaceVerificationClientCapturePreviewGetIcaoWarnings(HNObject h, IntByReference value) {
			value.setValue(frame(h).warnings);
			return 0;
		}

		@Implementation
		protected static int NFaceVerificationClientCapturePreviewGetStatus(HNObject h, IntByReference value) {
			value.setValue(frame(h).status);
			return 0;
		}

		@Implementation
		protected static int NFaceVerificationClientCapturePreviewGetLivenessScore(HNObject h, ByteByReference value) {
			value.setValue(frame(h).liveness);
			return 0;
		}

		@Implementation
		protected static int NFaceVerificationClientCapturePreviewGetQuality(HNObject h, ByteByReference value) {
			value.setValue(frame(h).quality);
			return 0;
		}

		@Implementation
		protected static int NFaceVerificationClientCapturePreviewGetYaw(HNObject h, FloatByReference value) {
			Frame f = frame(h);
			value.setValue(f.boxWidth == 0 ? 0f : (f.left + f.boxWidth / 2f - f.width / 2f) * 90f / f.width);
			return 0;
		}
	}

	/** The operation result entries: template and token image of the captured frame, and the score. */
	@Implements(className = "com.pelnenor.face.verification.client.NOperationResult", isInAndroidSdk = false)
	public static class ShadowNOperationResult {

		/**
		 * Empty, so this class's own static setup does not run under the shadow.
		 */
		@Implementation
		protected static void __staticInitializer__() {
		}

		@Implementation
		protected static int NFaceVerificationClientResultGetTemplate(HNObject h, PointerByReference out, IntByReference size) {
			frame(h);
			out.setValue(out(lastTemplate));
			size.setValue(lastTemplate.length);
			return 0;
		}

		@Implementation
		protected static int NFaceVerificationClientResultCopyTokenImageToData(HNObject h, IntByReference height, IntByReference width, Buffer buffer) {
			return copyImage(h, height, width, buffer);
		}

		@Implementation
		protected static int NFaceVerificationClientResultGetMatchingScore(HNObject h, IntByReference score) {
			score.setValue(frame(h).score);
			return 0;
		}
	}

	/** The release entries. */
	@Implements(className = "com.pelnenor.face.verification.client.internal.NResult$NObjectUnref", isInAndroidSdk = false)
	public static class ShadowNObjectUnref {

		/**
		 * Empty, so this class's own static setup does not run under the shadow.
		 */
		@Implementation
		protected static void __staticInitializer__() {
		}

		@Implementation
		protected static int NObjectUnref(HNObject handle) {
			return State.handles.remove(handle.getPointer()) == null ? fail("Invalid handle") : 0;
		}

		@Implementation
		protected static void NFree(Pointer p) {
			State.handles.remove(p);
		}
	}
}

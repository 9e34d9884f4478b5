package com.pelnenor.face.verification.client.internal;

import com.pelnenor.face.verification.client.NException;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

/**
 * Checks the int status that every native client function returns (negative is an error) and
 * copies native results into Java values.
 */
public final class NResult {

	/** Status returned for an error raised on the Java side of a callback. */
	public static final int N_E_FAILED = -1;

	private static final ThreadLocal<Throwable> LAST_ERROR = new ThreadLocal<Throwable>();

	private NResult() {
	}

	public static int check(int result) {
		if (result < 0) {
			Throwable last = LAST_ERROR.get();
			LAST_ERROR.remove();
			NException e = new NException(last != null ? String.valueOf(last.getMessage()) : "Native error " + result, result);
			if (last != null) {
				e.addSuppressed(last);
			}
			throw e;
		}
		return result;
	}

	/** Keeps t for the check that follows on this thread and returns the error status. */
	public static int setLastError(Throwable t) {
		LAST_ERROR.set(t);
		return N_E_FAILED;
	}

	public static byte[] pointerByRefToByteArray(PointerByReference ref, int size) {
		Pointer p = ref.getValue();
		if (p == null || size <= 0) {
			if (p != null) {
				free(p);
			}
			return new byte[0];
		}
		byte[] data = p.getByteArray(0, size);
		free(p);
		return data;
	}

	public static String pointerByRefToString(PointerByReference ref) {
		Pointer p = ref.getValue();
		if (p == null) {
			return null;
		}
		String s = p.getString(0);
		free(p);
		return s;
	}

	public static void unrefHandle(HNObject handle) {
		if (handle != null && handle.getPointer() != null) {
			NObjectUnref.unref(handle);
		}
	}

	private static void free(Pointer p) {
		NObjectUnref.free(p);
	}

	/** The native client's release functions. */
	private static final class NObjectUnref {
		static {
			Native.register(NObjectUnref.class, NativeLibrary.getInstance("NFaceVerificationClient"));
		}

		static void unref(HNObject handle) {
			check(NObjectUnref(handle));
		}

		static void free(Pointer p) {
			NFree(p);
		}

		private static native int NObjectUnref(HNObject handle);

		private static native void NFree(Pointer p);
	}
}

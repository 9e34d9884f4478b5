/*
 * Passes the Android context and its asset manager to the native library, which is loaded once
 * when this class initializes.
 */
package com.pelnenor.face.verification.client;

import android.content.Context;
import android.content.res.AssetManager;

final class NFaceVerificationClientJNI {

	static {
		try {
			System.loadLibrary("NFaceVerificationClient");
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	static native Context getContext();

	static native void setContext(Context context, AssetManager assets);

}

package com.pelnenor.face.verification.client;

import android.content.Context;
import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the JNI side of the native face-verification client library, which can't be had
 * here: it holds the context and assets handed to setContext and gives that context back. A test
 * registers it with @Config(shadows = ShadowNFaceVerificationClientJNI.class,
 * instrumentedPackages = "com.pelnenor.face.verification.client"); the shadowed static
 * initializer skips System.loadLibrary.
 */
@Implements(className = "com.pelnenor.face.verification.client.NFaceVerificationClientJNI", isInAndroidSdk = false)
public class ShadowNFaceVerificationClientJNI {

	private static Context context;
	private static AssetManager assets;

	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	protected static Context getContext() {
		return context;
	}

	@Implementation
	protected static void setContext(Context ctx, AssetManager assetManager) {
		context = ctx;
		assets = assetManager;
	}
}

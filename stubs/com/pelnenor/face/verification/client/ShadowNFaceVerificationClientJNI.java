package com.pelnenor.face.verification.client;

import android.content.Context;
import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the face-verification native library's context entries (a Robolectric shadow that
 * tests name in {@code @Config(shadows = ...)}): it keeps the context and assets it is given.
 */
@Implements(className = "com.pelnenor.face.verification.client.NFaceVerificationClientJNI")
public class ShadowNFaceVerificationClientJNI {

    private static Context context;
    private static AssetManager assets;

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

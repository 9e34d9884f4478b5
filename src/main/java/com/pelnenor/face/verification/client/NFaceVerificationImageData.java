package com.pelnenor.face.verification.client;

/**
 * One camera frame handed to the native client: its pixels, the device orientation when taken,
 * the view and frame transforms (NFaceVerificationImageFlipType codes), size and media subtype.
 */
final class NFaceVerificationImageData {
	byte[] pixels;
	int orientation;
	int viewTransform;
	int transform;
	int height;
	int width;
	int subtype;
}

package com.mideria.mcm;

/**
 * Told the text CameraCapture decoded from a camera frame (a scanned code). Written from its
 * callers.
 */
public interface DecodeCallback {

	void onDecoded(String decoded);
}

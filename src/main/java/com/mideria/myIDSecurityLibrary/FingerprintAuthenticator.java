package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * The device's fingerprint sensor as the soft store sees it. Written from its callers.
 */
class FingerprintAuthenticator {

	private final FingerprintManager mFingerprintManager;

	FingerprintAuthenticator(Context context) {
		mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
	}

	/** Fingerprints may be used when the sensor is there and at least one finger is enrolled. */
	boolean touchIdAllowed() {
		return mFingerprintManager != null && mFingerprintManager.isHardwareDetected() && mFingerprintManager.hasEnrolledFingerprints();
	}
}

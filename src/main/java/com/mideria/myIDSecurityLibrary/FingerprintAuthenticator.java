/*
 * Wraps the platform FingerprintManager for one authentication at a time.
 * prepareFingerprintAuthentication must come first, since it sets the AndroidUI that every
 * callback writes to and clears the result flag. startFingerprintAuthentication then listens,
 * stopListening cancels, and getFingerprintResult reports whether a match arrived. Errors, help
 * hints and failed reads go to the UI with ERROR_TIMEOUT_MILLIS, and a success with
 * SUCCESS_DELAY_MILLIS.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * The device's fingerprint sensor as the soft store sees it. Written from its callers.
 */
class FingerprintAuthenticator {

	private static final long ERROR_TIMEOUT_MILLIS = 1600;
	private static final long SUCCESS_DELAY_MILLIS = 1300;

	private final FingerprintManager mFingerprintManager;
	private AndroidUI mUI;
	private CancellationSignal mCancellationSignal;
	/**
	 * Set only by the success callback and cleared only by prepareFingerprintAuthentication, so
	 * after a success it stays true until the next prepare.
	 */
	private boolean mFingerprintResult;

	FingerprintAuthenticator(Context context) {
		mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
	}

	/** Fingerprints may be used when the sensor is there and at least one finger is enrolled. */
	boolean touchIdAllowed() {
		return mFingerprintManager != null && mFingerprintManager.isHardwareDetected() && mFingerprintManager.hasEnrolledFingerprints();
	}

	void prepareFingerprintAuthentication(AndroidUI ui) {
		mUI = ui;
		mFingerprintResult = false;
	}

	void startFingerprintAuthentication() {
		if (!touchIdAllowed()) {
			mUI.showLockout("Fingerprint not available", ERROR_TIMEOUT_MILLIS);
			return;
		}
		mCancellationSignal = new CancellationSignal();
		// No crypto object and no handler are passed, so the match is not bound to any key.
		mFingerprintManager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
			@Override
			public void onAuthenticationError(int errorCode, CharSequence errString) {
				// stopListening itself raises the cancel error, so the cancel is not shown to the
				// user as a lockout.
				if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
					mUI.showLockout(errString, ERROR_TIMEOUT_MILLIS);
				}
			}

			@Override
			public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
				mUI.showHelp(helpString, ERROR_TIMEOUT_MILLIS);
			}

			@Override
			public void onAuthenticationFailed() {
				mUI.showFail("Fingerprint not recognized. Try again", ERROR_TIMEOUT_MILLIS);
			}

			@Override
			public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
				mFingerprintResult = true;
				mUI.onAuthenticationSucceeded(SUCCESS_DELAY_MILLIS);
			}
		}, null);
	}

	void stopListening() {
		if (mCancellationSignal != null) {
			mCancellationSignal.cancel();
			// Cleared so that a second stop, or a stop before any start, does nothing.
			mCancellationSignal = null;
		}
	}

	boolean getFingerprintResult() {
		return mFingerprintResult;
	}
}

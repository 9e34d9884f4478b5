/*
 * Exposes a client PBBiometryVerifier through the IPBBiometryVerifier binder stub;
 * PBBiometry.verifyFingers creates it only when a verifier is supplied. Both methods convert the
 * false-accept string back into a PBFalseAcceptRate, call the verifier, and on PBBiometryException
 * store its code in status and return false.
 */
package com.galnevan.android.mtk.api.bio;

import com.galnevan.android.mtk.biometrics.BiometryErrorCode;
import com.galnevan.android.mtk.biometrics.IPBBiometryVerifier;
import com.galnevan.android.mtk.biometrics.PBBiometryFinger;
import com.galnevan.android.mtk.biometrics.PBBiometryTemplate;
import com.galnevan.android.mtk.biometrics.PBBiometryVerifyConfig;

public class PBBiometryVerifierWrapper extends IPBBiometryVerifier.Stub {
	private final PBBiometryVerifier verifier;

	public PBBiometryVerifierWrapper(PBBiometryVerifier _verifier) {
		verifier = _verifier;
	}

	@Override
	public boolean verifyTemplateSmartcard(PBBiometryTemplate pbBiometryTemplate, PBBiometryFinger pbBiometryFinger, String falseAcceptSettings, BiometryErrorCode status) {
		try {
			// valueOf accepts only an exact constant name; any other string throws
			// IllegalArgumentException, which is not caught here.
			return verifier.verifyTemplateSmartcard(pbBiometryTemplate, pbBiometryFinger, PBBiometryVerifyConfig.PBFalseAcceptRate.valueOf(falseAcceptSettings));
		} catch (PBBiometryException e) {
			status.setErrorCode(e.getBiometryError());
			// A false result can mean either a rejected match or an error, so status is what
			// separates the two.
			return false;
		}

	}

	@Override
	public boolean verifyTemplate(PBBiometryTemplate pbBiometryProbeTemplate, PBBiometryTemplate pbBiometryReferenceTemplate, String falseAcceptSettings, BiometryErrorCode status) {
		try {
			return verifier.verifyTemplate(pbBiometryProbeTemplate, pbBiometryReferenceTemplate, PBBiometryVerifyConfig.PBFalseAcceptRate.valueOf(falseAcceptSettings));
		} catch (PBBiometryException e) {
			status.setErrorCode(e.getBiometryError());
			return false;
		}
	}

}

package com.galnevan.android.mtk.api.bio;

import com.galnevan.android.mtk.biometrics.PBBiometryFinger;
import com.galnevan.android.mtk.biometrics.PBBiometryTemplate;
import com.galnevan.android.mtk.biometrics.PBBiometryVerifyConfig;

/**
 * The app's matcher of a captured template against a reference, or against the one on a smart
 * card. Written from its callers.
 */
public interface PBBiometryVerifier {

	boolean verifyTemplateSmartcard(PBBiometryTemplate pbBiometryTemplate, PBBiometryFinger pbBiometryFinger,
			PBBiometryVerifyConfig.PBFalseAcceptRate falseAcceptRate) throws PBBiometryException;

	boolean verifyTemplate(PBBiometryTemplate probeTemplate, PBBiometryTemplate referenceTemplate,
			PBBiometryVerifyConfig.PBFalseAcceptRate falseAcceptRate) throws PBBiometryException;
}

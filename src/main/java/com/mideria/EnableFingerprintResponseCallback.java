package com.mideria;

/**
 * Callback of IdentityAgentInterface.enableFingerprintAuthentication. Written from its callers.
 */
public interface EnableFingerprintResponseCallback {

	enum ResponseStatus {
		NoCredentialsPresent, PinLocked, FingerprintConditionsNotMet, FingerprintEnabled
	}

	void OnEnableFingerprintFinished(ResponseStatus status);
}

package com.mideria;

/**
 * Callback of IdentityAgentInterface.provisionIdentityFromURL and provisionIdentityFromQRCode. Written from its callers.
 */
public interface ProvisionResponseCallback {

	enum ResponseStatus {
		Error
	}

	void OnProvisionFinished(ResponseStatus status);
}

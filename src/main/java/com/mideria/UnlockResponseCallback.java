package com.mideria;

/**
 * Callback of IdentityAgentInterface.onlineUnlockPin and offlineUnlockPin. Written from its callers.
 */
public interface UnlockResponseCallback {

	enum ResponseStatus {
		Error
	}

	void OnUnlockFinished(ResponseStatus status);
}

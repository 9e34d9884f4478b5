package com.mideria;

/**
 * Callback of IdentityAgentInterface.collectUpdates. Written from its callers.
 */
public interface CollectUpdatesResponseCallback {

	enum ResponseStatus {
		NoCredentialsInstalled, NoUpdatesAvailable, PinLocked, Error
	}

	void onCollectUpdatesComplete(ResponseStatus status);
}

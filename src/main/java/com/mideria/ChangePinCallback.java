package com.mideria;

/**
 * Callback of IdentityAgentInterface.changePin. Written from its callers.
 */
public interface ChangePinCallback {

	enum ResponseStatus {
		Failure, PinLocked
	}

	void onComplete(ResponseStatus status);
}

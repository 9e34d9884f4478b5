package com.mideria;

/**
 * Told how an offline PIN unlock goes. The request for a challenge response and new PIN may come
 * again with the exception that made the previous answer fail.
 */
public interface OfflineUnlockCallback
{
	void onRequireChallengeResponseAndUserPin(UnlockPinRequest request, IReturnChallengeResponseAndUserPin callback, Exception violation);

	void onOfflineUnlockSuccess();

	void onOfflineUnlockFail(Exception exception);
}

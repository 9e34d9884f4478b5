package com.mideria;

/**
 * Receives the answer to an UnlockPinRequest: the challenge response from the unlock server and
 * the new user PIN.
 */
public interface IReturnChallengeResponseAndUserPin
{
	void setResult(String challengeResponse, String newUserPin);
}

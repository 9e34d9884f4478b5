package com.mideria.myIDSecurityLibrary;

/**
 * Hands the PIN the user entered back to the thread waiting for it. Written from its
 * implementers (ReturnUserPinImpl, IdentityWallet).
 */
public interface IReturnUserPin {

	void setResult(String providedPin);

	boolean isFirstAttempt();

	Integer attemptsRemaining();
}

package com.mideria;

/**
 * What a PIN prompt of IdentityWallet tells the caller: the attempts left and whether this is the
 * first attempt. Written from its implementer.
 */
public interface IReturnUserPin {

	boolean getIsFirstAttempt();

	int getAttemptsRemaining();
}

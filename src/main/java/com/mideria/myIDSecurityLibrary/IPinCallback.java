package com.mideria.myIDSecurityLibrary;

/**
 * Asks the host to prompt the user for a PIN; the answer goes back through IReturnUserPin.
 * Written from its callers.
 */
public interface IPinCallback {

	void provideUserPin(IReturnUserPin returnUserPin);
}

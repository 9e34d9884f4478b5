package com.mideria;

/**
 * Callback of IdentityWallet's provisioning. Written from its callers.
 */
public interface IProvisionCallback {

	void onProvisionIdentityFail(Exception exception);

	void onProvisionIdentityRequireSetUserPin(PinPolicy policy, IReturnUserPin returnUserPin);

	void onProvisionIdentitySuccess();
}

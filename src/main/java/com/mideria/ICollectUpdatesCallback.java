package com.mideria;

/**
 * Callback of IdentityWallet.collectUpdates. Written from its callers.
 */
public interface ICollectUpdatesCallback {

	void onCollectUpdatesRequireUserPin(ICollectUpdatesReturnUserPin returnUserPin);

	void onCollectUpdatesFail(Exception exception);
}

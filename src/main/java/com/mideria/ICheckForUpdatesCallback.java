package com.mideria;

/**
 * Callback of IdentityWallet.checkForUpdates. Written from its callers.
 */
public interface ICheckForUpdatesCallback {

	void onCheckForUpdatesSuccess(boolean updatesPresent);

	void onCheckForUpdatesFail(Exception exception);
}

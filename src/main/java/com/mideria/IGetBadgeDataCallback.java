package com.mideria;

/**
 * Callback of IdentityWallet.getBadgeData. Written from its callers.
 */
public interface IGetBadgeDataCallback {

	void getBadgeDataDidFinish(BadgeData[] badgeData);

	void getBadgeDataDidFailWithError(Exception exception);
}

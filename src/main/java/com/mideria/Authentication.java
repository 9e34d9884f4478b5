package com.mideria;

import android.content.Context;

import com.mideria.mcm.HostThreadWrapper;
import com.mideria.myIDSecurityLibrary.UnlicencedException;

/**
 * The headless PIN API of the identity agent: constructing it checks the licence; PIN change and
 * offline unlock run as workflows on the agent's thread (start modes 11 and 9, as
 * IdentityAgentInterface numbers them). Written from its callers.
 */
public final class Authentication {

	private final HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();

	public Authentication(Context context) throws UnlicencedException {
		hostThreadWrapper.setContext(context);
	}

	public static Authentication newInstance() throws UnlicencedException {
		return new Authentication(HostThreadWrapper.getInstance().getContext());
	}

	public boolean isPinLocked() {
		return hostThreadWrapper.isPinLocked();
	}

	public void changeUserPin(String oldPin, String newPin) {
		hostThreadWrapper.getHostThread().startWorkflow(11, null, oldPin, newPin, null);
	}

	public void offlineUnlockPin(OfflineUnlockCallback callback) {
		hostThreadWrapper.getHostThread().startWorkflow(9, null, null, null, callback);
	}
}

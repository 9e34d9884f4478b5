package com.mideria.mcm;

import android.content.Context;

/**
 * Licence registration of the Identity Agent Framework. Written from its callers: registration
 * succeeds only for a registration key the licence service accepts. No licence service can be
 * reached here, so every key, and a missing one, is refused.
 */
public final class StartupRegistration {

	private StartupRegistration() {
	}

	public static boolean doRegistrationWithOnlyApplicationContext(Context context, String registrationKey) {
		if (context == null || registrationKey == null || registrationKey.isEmpty()) {
			return false;
		}
		return false;
	}
}

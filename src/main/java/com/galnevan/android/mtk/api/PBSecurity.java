package com.galnevan.android.mtk.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Checks that a bound reader or biometry service comes from a package the app can trust. */
public final class PBSecurity {

	private PBSecurity() {
	}

	/**
	 * True when the service's package is this app, is signed with this app's key, or is part of
	 * the system image.
	 */
	public static boolean isServiceGenuine(Context context, ComponentName service) {
		if (context == null || service == null) {
			return false;
		}
		String pkg = service.getPackageName();
		if (pkg.equals(context.getPackageName())) {
			return true;
		}
		PackageManager pm = context.getPackageManager();
		try {
			ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
			if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return pm.checkSignatures(context.getPackageName(), pkg) == PackageManager.SIGNATURE_MATCH;
	}
}

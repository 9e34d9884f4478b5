package com.galnevan.android.mtk;

import android.content.Context;
import android.content.res.Resources;

/**
 * The resources the biometry library reads its display strings from, once a context has been
 * handed to init. Written from its callers.
 */
public final class PBResources {

	private static Resources resources;

	private PBResources() {
	}

	public static void init(Context context) {
		resources = context.getApplicationContext().getResources();
	}

	public static boolean isInitialized() {
		return resources != null;
	}

	public static String getString(int resourceId) {
		return resources == null ? null : resources.getString(resourceId);
	}
}

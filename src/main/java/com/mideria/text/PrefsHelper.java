/*
 * Wraps the app's default SharedPreferences to store and read values by key. The put methods
 * reject blank keys and write with commit(), returning its success flag. getString delegates to
 * getStringOrDefault with the class's defaultValue field as the fallback.
 */
package com.mideria.text;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * PrefsHelper.java
 * <p/>
 * Reading and writing preference values.
 */
public class PrefsHelper {

	private static String defaultValue = "";
	private static long lastSaveTime;
	private static int defaultInt;

	// *******************************************************
	public static boolean putString(Context context, String key, String value) {
		// A blank key returns false without touching the preferences.
		if (StringUtils.isBlank(key))
			return false;

		// commit() writes synchronously and reports whether the write succeeded.
		return PreferenceManager.getDefaultSharedPreferences(context)
			.edit()
			.putString(key, value)
			.commit();
	}

	// *******************************************************
	public static boolean putInt(Context context, String key, int value) {
		if (StringUtils.isBlank(key))
			return false;

		return PreferenceManager.getDefaultSharedPreferences(context)
			.edit()
			.putInt(key, value)
			.commit();
	}

	// *******************************************************
	public static String getStringOrDefault(Context context, String key, String defaultValue) {
		// No key check here. A missing key returns defaultValue, and a stored non-String value
		// makes SharedPreferences throw ClassCastException.
		return PreferenceManager
			.getDefaultSharedPreferences(context)
			.getString(key, defaultValue);
	}

	// *******************************************************
	public static String getString(Context context, String key) {
		return getStringOrDefault(context, key, defaultValue);
	}

}

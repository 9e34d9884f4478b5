package com.galnevan.android.mtk;

import android.util.Log;

/** Logging of the reader and biometry client library, through android.util.Log. */
public final class PBLog {

	/**
	 * Private constructor, so the class is used only through its statics.
	 */
	private PBLog() {
	}

	public static void logV(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void logD(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void logD(String tag, String msg, Throwable t) {
		Log.d(tag, msg, t);
	}

	public static void logI(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void logW(String tag, String msg, Throwable t) {
		Log.w(tag, msg, t);
	}

	public static void logE(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void logE(String tag, String msg, Throwable t) {
		Log.e(tag, msg, t);
	}
}

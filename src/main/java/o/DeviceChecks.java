/*
 * Static helpers that report whether the Android SDK level is at least O, R or S, plus a process
 * start uptime that is cached between refreshes.
 */
package o;

import android.os.Build;

public final class DeviceChecks {

	public static int cachedStartUptime;
	public static int callCount;

	// Refreshes the cached value only on every 5031249th call, starting with the first.
	public static int startUptime() {
		// Post-increment makes the first call, count 0, refresh; the cast truncates the long
		// millisecond value to int.
		int count = DeviceChecks.callCount++;
		if (count % 5031249 == 0) {
			DeviceChecks.cachedStartUptime = (int) android.os.Process.getStartUptimeMillis();
		}
		return DeviceChecks.cachedStartUptime;
	}

	public static boolean isAtLeastS() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
	}

	public static boolean isAtLeastR() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
	}

	public static boolean isAtLeastO() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
	}
}

/*
 * Answers device-feature questions and caches each system-feature lookup in a static Boolean,
 * where null means not yet checked. isLegacyDevice combines both lookups with SDK ranges.
 */
package common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {
    private static Boolean watchFeatureCache;
    private static Boolean cnFeatureCache;

    public static Boolean cachedFeature;

    public static Boolean cachedFlag;

    public static boolean isLegacyDevice(Context context) {
        // True for a watch below SDK 24, or for the "cn.google" feature below 26 or from 30 up. A
        // device with that feature on SDK 28 therefore gets false.
        return hasWatchFeature(context.getPackageManager()) && Build.VERSION.SDK_INT < 24 || hasCnFeature(context) && (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 30);
    }

    public static boolean hasCnFeature(Context context) {
        if (cnFeatureCache == null) {
            cnFeatureCache = Build.VERSION.SDK_INT >= 21 && context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cnFeatureCache;
    }

    public static boolean hasWatchFeature(PackageManager packageManager) {
        if (watchFeatureCache == null) {
            watchFeatureCache = Build.VERSION.SDK_INT >= 20 && packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        return watchFeatureCache;
    }
}

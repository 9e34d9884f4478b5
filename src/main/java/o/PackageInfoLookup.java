/*
 * Looks up a package's PackageInfo through the application context with flag 128, and returns null
 * instead of throwing when the name is not found.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoLookup
{
    public static PackageInfo getPackageInfo(final Context context, final String s) {
        try {
            // 128: PackageManager.GET_META_DATA
            return ContextHolder.from(context).appContext.getPackageManager().getPackageInfo(s, 128);
        }
        catch (PackageManager.NameNotFoundException ex) {
            return null;
        }
    }
}

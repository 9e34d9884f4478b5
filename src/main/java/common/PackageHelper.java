/*
 * Wraps the PackageManager of the stored context for package lookups and permission checks. Most
 * methods forward directly, and a lookup of an unknown package throws NameNotFoundException to the
 * caller.
 */
package common;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PackageHelper {
    public Context context;

    public final boolean isPackageForUid(int uid, String pkgName) {
        int i;
        // From API 19 the app-ops service verifies that the uid and package belong together; on
        // older releases the uid's package list is scanned instead.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager)this.context.getSystemService("appops");
                if (appOpsManager == null) {
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }

                // checkPackage throws SecurityException when the package does not belong to the
                // uid, and that is turned into false below.
                appOpsManager.checkPackage(uid, pkgName);
                return true;
            } catch(SecurityException e) {
                return false;
            }
        }

        String[] pkgsForUid = this.context.getPackageManager().getPackagesForUid(uid);
        // A null name or a uid with no packages cannot match, so both give false.
        if(pkgName == null || pkgsForUid == null) {
            return false;
        }
        for(i = 0; i < pkgsForUid.length; ++i) {
            if(pkgName.equals(pkgsForUid[i])) {
                return true;
            }
        }
        return false;
    }

    @ResultIgnorabilityUnspecified
	public final int checkPermission(String permission, String packageName) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    @ResultIgnorabilityUnspecified
	public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final CharSequence getAppLabel(String pkgName) throws PackageManager.NameNotFoundException {
        Context current = this.context;
        // Fetches the ApplicationInfo with no flags, then asks the same manager for its display
        // label.
        return current.getPackageManager().getApplicationLabel(current.getPackageManager().getApplicationInfo(pkgName, 0));
    }

    @ResultIgnorabilityUnspecified
	public final PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * The context is kept as given and used for every lookup.
     */
    public PackageHelper(Context context) {
        this.context = context;
    }
}

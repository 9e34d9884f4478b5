/*
 * Decides whether a uid owns a specific package whose signatures pass verification. Also keeps a
 * memory reading that is refreshed at a fixed call interval.
 */
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PlayServicesVerifier {
    public static int callCount;

    public static int memorySample;

    // Refreshes the sample only once every 6457534 calls.
    public static int sampleMemory() {
        int count = callCount;
        // Only calls whose count is a multiple of the interval, starting with the first, read
        // Runtime.totalMemory; the rest return the stored value.
        int remainder = count % 6457534;
        callCount = count + 1;
        if (remainder != 0) {
            return memorySample;
        }
        int totalMemory = (int) Runtime.getRuntime().totalMemory();
        memorySample = totalMemory;
        return totalMemory;
    }



    public static boolean isTrustedGms(Context context, int uid) {
        // The uid must own the package before its signatures are examined.
        if (!PackageHelpers.forContext(context).isPackageForUid(uid, "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            SignatureVerifier verifier = SignatureVerifier.getInstance(context);
            if (packageInfo != null) {
                // Succeeds when isTrusted accepts the package with false, or accepts it with true
                // and debug certificates are honoured for the verifier's context.
                return SignatureVerifier.isTrusted(packageInfo, false) || (SignatureVerifier.isTrusted(packageInfo, true) && PlayServicesUtil.honorsDebugCertificates(verifier.context));
            }
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }
}

/*
 * Computes a flag once, at class load, and leaves it zero on API levels below 31.
 */
package o;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        // PendingIntent.FLAG_MUTABLE on Android 12 and later.
        int flag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
        MUTABLE_FLAG = flag;
    }
}

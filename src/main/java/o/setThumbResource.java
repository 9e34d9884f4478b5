/*
 * Forwards each static call straight to androidx ContextCompat, so results match ContextCompat
 * exactly.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

/** Resource and permission look-ups (androidx ContextCompat) under the name the screens use. */
public final class setThumbResource {
    public static Drawable write(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static int RemoteActionCompatParcelizer(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int read(Context context, String permission) {
        // Yields PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, as
        // ContextCompat.checkSelfPermission reports for this context.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

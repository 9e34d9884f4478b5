/*
 * Wraps a PointerIcon and returns it as a plain Object from getPlatformIcon. create looks up a
 * system icon by type on API 24+ and wraps null on older versions. The PointerIcon call is kept
 * inside Api24Impl.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconWrapper {
    private final PointerIcon icon;

    private PointerIconWrapper(PointerIcon icon) {
        this.icon = icon;
    }

    public final Object getPlatformIcon() {
        return this.icon;
    }

    public static PointerIconWrapper create(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new PointerIconWrapper(Api24Impl.getSystemIcon(context, i));
        }
        return new PointerIconWrapper(null);
    }

    static class Api24Impl {
        static PointerIcon getSystemIcon(Context context, int i) {
            return PointerIcon.getSystemIcon(context, i);
        }
    }
}

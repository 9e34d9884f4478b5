/*
 * Reads integer and boolean attribute values from a context's theme. A missing integer is an
 * error, while a missing or non-boolean attribute gives the default.
 */
package o;

import android.content.Context;
import android.util.TypedValue;

public final class TranslateHelper {
    public static int resolveIntOrThrow(Context context, int i, String str) {
        TypedValue typedValue = new TypedValue();
        // References are resolved (third argument true); a failed lookup nulls the value so that
        // the check below throws.
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            typedValue = null;
        }
        if (typedValue != null) {
            return typedValue.data;
        }
        Object[] objArr = new Object[]{str, context.getResources().getResourceName(i)};
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", objArr));
    }

    public static boolean resolveBooleanAttr(Context context, int i, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        boolean resolved = context.getTheme().resolveAttribute(i, typedValue, true);
        TypedValue typedValue2 = null;
        if (resolved) {
            typedValue2 = typedValue;
        }
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. Any other type, even a plain integer, returns
        // defaultValue, and nonzero data means true.
        return (typedValue2 == null || typedValue2.type != 18) ? defaultValue : typedValue2.data != 0;
    }
}

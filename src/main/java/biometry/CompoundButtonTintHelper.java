/*
 * Applies and reads the tint list, tint mode and button drawable of a CompoundButton across
 * platform levels. Each method uses the framework call when the SDK level allows it. Otherwise it
 * falls back to the TintableCompoundButton interface or, for the drawable, to reflection on a
 * private field. The reflected Field, and whether its lookup has been tried, are static state
 * shared by every call.
 */
package biometry;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;
import androidx.core.widget.TintableCompoundButton;

import java.lang.reflect.Field;

public final class CompoundButtonTintHelper {
    /**
     * Cached reflective handle; stays null when the lookup failed or when a later read was refused
     * access.
     */
    private static Field buttonDrawableField;
    /**
     * Set after the first lookup attempt, whether it succeeded or not, so a failed field search is
     * not repeated on later calls.
     */
    private static boolean fieldFetched;

    /**
     * Below API 21, a button that does not implement TintableCompoundButton is left untouched.
     */
    public static void setButtonTintList(CompoundButton button, ColorStateList colorStateList) {
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.setButtonTintList(button, colorStateList);
        } else if (button instanceof TintableCompoundButton) {
            ((TintableCompoundButton) button).setSupportButtonTintList(colorStateList);
        }
    }

    /**
     * Returns null below API 21 when the button lacks the support tint interface, so callers must
     * handle a missing tint list.
     */
    public static ColorStateList getButtonTintList(CompoundButton button) {
        if (Build.VERSION.SDK_INT >= 21) {
            return Api21Impl.getButtonTintList(button);
        }
        if (button instanceof TintableCompoundButton) {
            return ((TintableCompoundButton) button).getSupportButtonTintList();
        }
        return null;
    }

    public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode mode) {
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.setButtonTintMode(button, mode);
        } else if (button instanceof TintableCompoundButton) {
            ((TintableCompoundButton) button).setSupportButtonTintMode(mode);
        }
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        Field field;
        // From API 23 the public getter is used, so the reflection below is reached only on older
        // levels.
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.getButtonDrawable(button);
        }
        if (!fieldFetched) {
            try {
                field = CompoundButton.class.getDeclaredField("mButtonDrawable");
                buttonDrawableField = field;
                field.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
                // Field not present; the drawable cannot be read
            }
            fieldFetched = true;
        }
        Field drawableField = buttonDrawableField;
        if (drawableField != null) {
            try {
                return (Drawable) drawableField.get(button);
            } catch (IllegalAccessException ignored) {
                // Clearing the cached field makes every later call return null at once instead of
                // failing again.
                buttonDrawableField = null;
                return null;
            }
        }
        return null;
    }

    static class Api21Impl {
        static void setButtonTintList(CompoundButton compoundButton, ColorStateList colorStateList) {
            compoundButton.setButtonTintList(colorStateList);
        }

        static ColorStateList getButtonTintList(CompoundButton compoundButton) {
            return compoundButton.getButtonTintList();
        }

        static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
            compoundButton.setButtonTintMode(mode);
        }
    }

    static class Api23Impl {
        static Drawable getButtonDrawable(CompoundButton compoundButton) {
            return compoundButton.getButtonDrawable();
        }
    }
}

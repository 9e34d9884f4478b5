package o;

import android.widget.TextView;

/** Sets a text view's auto-size type (TextViewCompat; 1 is uniform) under the name AndroidUI uses. */
public final class ViewAttributes {
    public static void apply(TextView view, int autoSizeTextType) {
        androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(view, autoSizeTextType);
    }
}

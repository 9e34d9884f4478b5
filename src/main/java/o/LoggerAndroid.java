/*
 * Contract for taking drawable bounds, a Drawable, and reporting an enabled state.
 */
package o;

import android.graphics.drawable.Drawable;

public interface LoggerAndroid {
    void setBounds(int left, int top, int right, int bottom);

    void setDrawable(Drawable drawable);

    boolean isEnabled();
}

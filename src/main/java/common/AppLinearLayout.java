/*
 * Extends the framework LinearLayout, not an AppCompat class, and only forwards both constructors,
 * so layout behavior is LinearLayout's own.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class AppLinearLayout extends android.widget.LinearLayout {
    public AppLinearLayout(Context context) {
        super(context);
    }

    public AppLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * LinearLayout subclass whose code and inflation constructors forward directly; it adds no
 * children, measuring or drawing of its own.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class KwtContainer extends android.widget.LinearLayout {
    public KwtContainer(Context context) {
        super(context);
    }

    public KwtContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

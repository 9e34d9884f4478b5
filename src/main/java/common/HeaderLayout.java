/*
 * LinearLayout subclass with two constructors that delegate unchanged; orientation and children
 * are set through attributes or by the code using it.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class HeaderLayout extends android.widget.LinearLayout {
    public HeaderLayout(Context context) {
        super(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

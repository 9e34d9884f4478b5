/*
 * Extends AppCompatButton, not a layout class, and only forwards its two constructors, holding no
 * children or state of its own.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonLayout extends androidx.appcompat.widget.AppCompatButton {
    public ButtonLayout(Context context) {
        super(context);
    }

    public ButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

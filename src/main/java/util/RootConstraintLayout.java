/*
 * A ConstraintLayout subclass with no added behavior, usable in code or inflated from XML
 * attributes.
 */
package util;

import android.content.Context;
import android.util.AttributeSet;

public class RootConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public RootConstraintLayout(Context context) {
        super(context);
    }

    public RootConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A ConstraintLayout subclass with no added behaviour; the AttributeSet constructor lets layout
 * XML inflate it as a root.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class BindingRootLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public BindingRootLayout(Context context) {
        super(context);
    }

    public BindingRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

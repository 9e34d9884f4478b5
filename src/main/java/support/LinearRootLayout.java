/*
 * A ConstraintLayout subclass without its own behavior, constructible in code or inflated from XML
 * attributes.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class LinearRootLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public LinearRootLayout(Context context) {
        super(context);
    }

    public LinearRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

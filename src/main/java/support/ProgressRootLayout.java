/*
 * A ConstraintLayout subclass without its own behavior, constructible in code or inflated from XML
 * attributes.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressRootLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ProgressRootLayout(Context context) {
        super(context);
    }

    public ProgressRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A ConstraintLayout subclass with no added behaviour; the AttributeSet constructor supports
 * inflation from layout XML.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class RootLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public RootLayout(Context context) {
        super(context);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

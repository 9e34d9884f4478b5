/*
 * Behaves exactly as ConstraintLayout; the AttributeSet constructor must stay, since XML inflation
 * of a custom view needs it.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class RootView extends androidx.constraintlayout.widget.ConstraintLayout {
    public RootView(Context context) {
        super(context);
    }

    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package o;

import android.content.Context;
import android.util.AttributeSet;

/** A ConstraintLayout under the name the layouts and bindings use. */
public class RootLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

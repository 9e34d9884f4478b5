/*
 * ConstraintLayout subclass with no behavior of its own; both constructors forward, so layouts can
 * inflate it.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class LayoutView extends androidx.constraintlayout.widget.ConstraintLayout {
    public LayoutView(Context context) {
        super(context);
    }

    public LayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

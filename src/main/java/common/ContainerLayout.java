/*
 * ConstraintLayout subclass with no overrides; both constructors forward unchanged, so child
 * positioning follows the constraints declared in layout attributes.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class ContainerLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ContainerLayout(Context context) {
        super(context);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

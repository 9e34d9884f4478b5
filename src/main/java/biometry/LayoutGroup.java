/*
 * ConstraintLayout Group subclass adding nothing; like any Group, it sets the visibility and
 * elevation of the views it references.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class LayoutGroup extends androidx.constraintlayout.widget.Group {
    public LayoutGroup(Context context) {
        super(context);
    }

    public LayoutGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

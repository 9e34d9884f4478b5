package o;

import android.content.Context;
import android.util.AttributeSet;

/** A ConstraintLayout group under the name the layouts and bindings use. */
public class GroupView extends androidx.constraintlayout.widget.Group {
    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

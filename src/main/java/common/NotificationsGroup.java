/*
 * ConstraintLayout Group subclass that only forwards constructors; like Group, it applies
 * visibility and elevation to the views its attributes reference.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class NotificationsGroup extends androidx.constraintlayout.widget.Group {
    public NotificationsGroup(Context context) {
        super(context);
    }

    public NotificationsGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

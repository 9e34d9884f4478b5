/*
 * ConstraintLayout Group subclass with no overrides; the views it references share the visibility
 * set on it.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class NotificationGroupView extends androidx.constraintlayout.widget.Group {
    public NotificationGroupView(Context context) {
        super(context);
    }

    public NotificationGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Extends DrawerLayout and adds nothing beyond two forwarding constructors; opening, closing and
 * gesture handling remain DrawerLayout's own behavior.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class DrawerContainer extends androidx.drawerlayout.widget.DrawerLayout {
    public DrawerContainer(Context context) {
        super(context);
    }

    public DrawerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

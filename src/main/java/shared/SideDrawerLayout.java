/*
 * A DrawerLayout subclass adding no behaviour; the two-argument constructor lets layout XML
 * inflate it with its attributes.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class SideDrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public SideDrawerLayout(Context context) {
        super(context);
    }

    public SideDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

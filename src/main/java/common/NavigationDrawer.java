/*
 * DrawerLayout subclass with two pass-through constructors and no overrides, so drawer gravity,
 * locking and listeners behave exactly as in DrawerLayout.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class NavigationDrawer extends androidx.drawerlayout.widget.DrawerLayout {
    public NavigationDrawer(Context context) {
        super(context);
    }

    public NavigationDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A Material NavigationView under its own name; both constructors forward unchanged, so all
 * drawer-menu behaviour is NavigationView's.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class SideMenuView extends com.google.android.material.navigation.NavigationView {
    public SideMenuView(Context context) {
        super(context);
    }

    public SideMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Material NavigationView subclass that only forwards its constructors; menu items, headers and
 * selection listeners are all handled by NavigationView.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class DrawerNavView extends com.google.android.material.navigation.NavigationView {
    public DrawerNavView(Context context) {
        super(context);
    }

    public DrawerNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

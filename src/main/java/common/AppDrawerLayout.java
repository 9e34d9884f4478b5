/*
 * Extends DrawerLayout with no overrides or state; the code and XML-inflation constructors hand
 * their arguments to DrawerLayout's matching constructors.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class AppDrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public AppDrawerLayout(Context context) {
        super(context);
    }

    public AppDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

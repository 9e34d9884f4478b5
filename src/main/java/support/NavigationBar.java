/*
 * A BottomNavigationView subclass with no behavior of its own, buildable in code or inflated from
 * an XML layout's attributes.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationBar extends BottomNavigationView {
    public NavigationBar(Context context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

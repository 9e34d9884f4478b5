/*
 * Material NavigationView subclass with no added behavior; the menu, the header and item selection
 * all come from the Material superclass.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class NavigationDrawerView extends com.google.android.material.navigation.NavigationView {
    public NavigationDrawerView(Context context) {
        super(context);
    }

    public NavigationDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A NavigationView subclass with no added behavior, usable in code or inflated from XML
 * attributes.
 */
package vendor;

import android.content.Context;
import android.util.AttributeSet;

public class NavigationPanel extends com.google.android.material.navigation.NavigationView {
    public NavigationPanel(Context context) {
        super(context);
    }

    public NavigationPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

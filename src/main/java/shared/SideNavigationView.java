/*
 * A NavigationView subclass with nothing added; its AttributeSet constructor lets layout XML
 * inflate it with the declared attributes.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class SideNavigationView extends com.google.android.material.navigation.NavigationView {
    public SideNavigationView(Context context) {
        super(context);
    }

    public SideNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

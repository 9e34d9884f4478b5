/*
 * A NavigationView subclass with no added behaviour; the AttributeSet constructor lets layout XML
 * inflate it directly.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class DrawerView extends com.google.android.material.navigation.NavigationView {
    public DrawerView(Context context) {
        super(context);
    }

    public DrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

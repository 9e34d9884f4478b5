/*
 * Material TabLayout subclass with no added behavior; the attribute-set constructor lets XML
 * layouts create it and apply their attributes.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class AppTabLayout extends com.google.android.material.tabs.TabLayout {
    public AppTabLayout(Context context) {
        super(context);
    }

    public AppTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

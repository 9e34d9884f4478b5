/*
 * Material TabLayout with nothing added: both constructors pass straight to it.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class TabLayoutView extends com.google.android.material.tabs.TabLayout {
    /**
     * Used when created in code, without XML attributes.
     */
    public TabLayoutView(Context context) {
        super(context);
    }

    public TabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

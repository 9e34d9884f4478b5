/*
 * Extends LinearLayout with only forwarding constructors, so it lays children out exactly like a
 * plain LinearLayout.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class ItemView extends android.widget.LinearLayout {
    public ItemView(Context context) {
        super(context);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Framework LinearLayout subclass with no overrides; the two-argument constructor lets layouts
 * inflate it with their declared attributes.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class LinearWidget extends android.widget.LinearLayout {
    public LinearWidget(Context context) {
        super(context);
    }

    public LinearWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A LinearLayout subclass with no own behavior, built either in code or from an XML layout.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class CustomLinearLayout extends android.widget.LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Extends LinearLayout without touching click or touch handling; it only forwards constructors, so
 * clickability depends on attributes or listeners set on it.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class ClickableView extends android.widget.LinearLayout {
    public ClickableView(Context context) {
        super(context);
    }

    public ClickableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Subclasses AppCompatTextView without adding behavior; its three constructors forward context,
 * XML attributes and the default style attribute unchanged, so both inflated and styled creation
 * work.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class BaseTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BaseTextView(Context context) {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Defines two constructors delegating to AppCompatTextView and nothing more; all text rendering
 * and auto-sizing behavior is inherited.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class LabelView extends androidx.appcompat.widget.AppCompatTextView {
    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

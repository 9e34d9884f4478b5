/*
 * An AppCompatButton with nothing added; click handling is whatever listener the screen sets on
 * it.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;

public class ActionButton extends androidx.appcompat.widget.AppCompatButton {
    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Bare AppCompatButton subclass; the one- and two-argument constructors call straight through and
 * nothing else is defined.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class Btn extends androidx.appcompat.widget.AppCompatButton {
    public Btn(Context context) {
        super(context);
    }

    public Btn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

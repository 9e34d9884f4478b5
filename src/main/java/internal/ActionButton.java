/*
 * Extends CustomButton from the support package and forwards both constructors, adding nothing
 * further.
 */
package internal;

import android.content.Context;
import android.util.AttributeSet;

public class ActionButton extends support.CustomButton {
    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

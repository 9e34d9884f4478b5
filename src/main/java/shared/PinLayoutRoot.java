/*
 * A plain LinearLayout subclass; the two-argument constructor lets layout XML inflate it with its
 * attributes.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class PinLayoutRoot extends android.widget.LinearLayout {
    public PinLayoutRoot(Context context) {
        super(context);
    }

    public PinLayoutRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

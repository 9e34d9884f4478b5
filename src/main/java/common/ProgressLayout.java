/*
 * Adds nothing to LinearLayout; the constructor taking an AttributeSet lets layout XML inflate it,
 * and the other serves code.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressLayout extends android.widget.LinearLayout {
    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

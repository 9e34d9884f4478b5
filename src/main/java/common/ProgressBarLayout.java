/*
 * A LinearLayout with no behaviour of its own; the AttributeSet constructor is the one XML layout
 * inflation calls.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressBarLayout extends android.widget.LinearLayout {
    public ProgressBarLayout(Context context) {
        super(context);
    }

    public ProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * LinearLayout with no added behaviour; the two-argument constructor lets layout XML inflate it
 * with attributes.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class RootLinearLayout extends android.widget.LinearLayout {
    public RootLinearLayout(Context context) {
        super(context);
    }

    public RootLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A LinearLayout with no behavior of its own; the two-argument constructor lets layout XML inflate
 * it.
 */
package lib;

import android.content.Context;
import android.util.AttributeSet;

public class ContentLayout extends android.widget.LinearLayout {
    public ContentLayout(Context context) {
        super(context);
    }

    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

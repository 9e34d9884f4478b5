/*
 * LinearLayout with no added behaviour; the two-argument constructor lets layout XML inflate it
 * with attributes.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class SectionLayout extends android.widget.LinearLayout {
    public SectionLayout(Context context) {
        super(context);
    }

    public SectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A LinearLayout subclass with no added behavior, constructible in code or inflated from XML
 * attributes.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class CivilIdDataLayout extends android.widget.LinearLayout {
    public CivilIdDataLayout(Context context) {
        super(context);
    }

    public CivilIdDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

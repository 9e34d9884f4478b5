/*
 * A LinearLayout subclass that adds nothing, constructible from code or an XML layout.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class LinearContainer extends android.widget.LinearLayout {
    public LinearContainer(Context context) {
        super(context);
    }

    public LinearContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

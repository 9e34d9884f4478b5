/*
 * Behaves exactly as ProgressBar; it declares no state, and each constructor calls the matching
 * ProgressBar constructor.
 */
package internal;

import android.content.Context;
import android.util.AttributeSet;

public class RippleLoaderView extends android.widget.ProgressBar {
    public RippleLoaderView(Context context) {
        super(context);
    }

    public RippleLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

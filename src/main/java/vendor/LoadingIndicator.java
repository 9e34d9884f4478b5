/*
 * A ProgressBar subclass adding nothing, built in code or inflated from XML attributes.
 */
package vendor;

import android.content.Context;
import android.util.AttributeSet;

public class LoadingIndicator extends android.widget.ProgressBar {
    public LoadingIndicator(Context context) {
        super(context);
    }

    public LoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * LinearLayout subclass adding no behavior of its own; its children are laid out by the platform
 * LinearLayout.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressIndicator extends android.widget.LinearLayout {
    public ProgressIndicator(Context context) {
        super(context);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * AppCompatImageView subclass defining only delegating constructors; it closes nothing itself, so
 * any dismiss action comes from a listener its user sets.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class CloseButtonView extends androidx.appcompat.widget.AppCompatImageView {
    public CloseButtonView(Context context) {
        super(context);
    }

    public CloseButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * An AppCompatImageView with no added logic; any click or rotation handling comes from the code
 * that uses it.
 */
package internal;

import android.content.Context;
import android.util.AttributeSet;

public class RotateButtonView extends androidx.appcompat.widget.AppCompatImageView {
    public RotateButtonView(Context context) {
        super(context);
    }

    public RotateButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

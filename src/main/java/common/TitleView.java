/*
 * Identical in behaviour to AppCompatTextView; it declares no state, so any styling is set where
 * it is used.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class TitleView extends androidx.appcompat.widget.AppCompatTextView {
    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

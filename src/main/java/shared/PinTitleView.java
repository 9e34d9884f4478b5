/*
 * An AppCompatTextView subclass with nothing added; the AttributeSet constructor lets layout XML
 * inflate it.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class PinTitleView extends androidx.appcompat.widget.AppCompatTextView {
    public PinTitleView(Context context) {
        super(context);
    }

    public PinTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

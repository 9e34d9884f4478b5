/*
 * AppCompatTextView with nothing added, usable from code or from layout XML.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class TextLabel extends androidx.appcompat.widget.AppCompatTextView {
    public TextLabel(Context context) {
        super(context);
    }

    /**
     * The attrs form lets a layout apply its XML attributes.
     */
    public TextLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

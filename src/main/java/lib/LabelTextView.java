/*
 * A text view over AppCompatTextView with no added behavior; its two constructors serve code and
 * XML inflation.
 */
package lib;

import android.content.Context;
import android.util.AttributeSet;

public class LabelTextView extends androidx.appcompat.widget.AppCompatTextView {
    public LabelTextView(Context context) {
        super(context);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

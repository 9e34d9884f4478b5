/*
 * Only an AppCompatTextView; it adds no fields or methods, and both constructors forward their
 * arguments unchanged.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class TextCompare extends androidx.appcompat.widget.AppCompatTextView {
    public TextCompare(Context context) {
        super(context);
    }

    public TextCompare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

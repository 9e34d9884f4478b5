/*
 * Extends AppCompatTextView, which is not editable by default, and only forwards its code and
 * inflation constructors.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class EntryTextView extends androidx.appcompat.widget.AppCompatTextView {
    public EntryTextView(Context context) {
        super(context);
    }

    public EntryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

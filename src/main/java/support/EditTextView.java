/*
 * An AppCompatEditText subclass that adds nothing, built in code or inflated from XML attributes.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextView extends androidx.appcompat.widget.AppCompatEditText {
    public EditTextView(Context context) {
        super(context);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

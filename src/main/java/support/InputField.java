/*
 * An AppCompatEditText subclass adding no behavior, created in code or inflated from XML
 * attributes.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class InputField extends androidx.appcompat.widget.AppCompatEditText {
    public InputField(Context context) {
        super(context);
    }

    public InputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

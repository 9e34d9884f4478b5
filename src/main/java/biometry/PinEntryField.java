/*
 * Editable field identical to AppCompatEditText; input type and length limits, if any, come from
 * XML attributes.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class PinEntryField extends androidx.appcompat.widget.AppCompatEditText {
    public PinEntryField(Context context) {
        super(context);
    }

    public PinEntryField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

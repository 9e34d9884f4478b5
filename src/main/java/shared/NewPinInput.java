/*
 * An AppCompatEditText subclass adding no behaviour; the AttributeSet constructor lets layout XML
 * inflate it.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class NewPinInput extends androidx.appcompat.widget.AppCompatEditText {
    public NewPinInput(Context context) {
        super(context);
    }

    public NewPinInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

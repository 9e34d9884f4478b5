/*
 * Material TextInputLayout subclass adding nothing; it wraps whichever edit text is placed inside
 * it in XML.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class PinTextField extends com.google.android.material.textfield.TextInputLayout {
    public PinTextField(Context context) {
        super(context);
    }

    public PinTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

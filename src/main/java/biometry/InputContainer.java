/*
 * Material TextInputLayout subclass with no added behavior; the hint, the error display and the
 * wrapped edit text all come from the superclass.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class InputContainer extends com.google.android.material.textfield.TextInputLayout {
    public InputContainer(Context context) {
        super(context);
    }

    public InputContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

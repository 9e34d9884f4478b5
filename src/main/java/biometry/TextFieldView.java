/*
 * Material TextInputLayout with no added behaviour; the two-argument constructor lets layout XML
 * inflate it with attributes.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class TextFieldView extends com.google.android.material.textfield.TextInputLayout {
    public TextFieldView(Context context) {
        super(context);
    }

    public TextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

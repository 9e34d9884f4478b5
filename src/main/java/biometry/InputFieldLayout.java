/*
 * Material TextInputLayout wrapper that adds no behavior; its constructors forward context and XML
 * attributes unchanged.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class InputFieldLayout extends com.google.android.material.textfield.TextInputLayout {
    public InputFieldLayout(Context context) {
        super(context);
    }

    public InputFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Extends Material TextInputLayout, a container that wraps a child edit text, and adds no behavior
 * of its own.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class InputTextField extends com.google.android.material.textfield.TextInputLayout {
    public InputTextField(Context context) {
        super(context);
    }

    public InputTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

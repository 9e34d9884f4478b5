/*
 * A TextInputLayout under another name; it declares nothing itself, and both constructors forward
 * their arguments unchanged.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;

public class TextFieldLayout extends com.google.android.material.textfield.TextInputLayout {
    public TextFieldLayout(Context context) {
        super(context);
    }

    public TextFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

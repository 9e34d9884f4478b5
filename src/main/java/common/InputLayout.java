/*
 * Material TextInputLayout subclass with no overrides; both constructors delegate, so hint, error
 * and end-icon handling stay TextInputLayout's.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class InputLayout extends com.google.android.material.textfield.TextInputLayout {
    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

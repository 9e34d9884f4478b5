/*
 * A Material TextInputLayout subclass adding no behaviour; the AttributeSet constructor lets
 * layout XML inflate it with attributes.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class AppTextField extends com.google.android.material.textfield.TextInputLayout {
    public AppTextField(Context context) {
        super(context);
    }

    public AppTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

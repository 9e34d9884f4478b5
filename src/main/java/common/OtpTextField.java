/*
 * Material TextInputLayout subclass adding no validation; its two constructors forward unchanged,
 * so hints and errors work as in TextInputLayout.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class OtpTextField extends com.google.android.material.textfield.TextInputLayout {
    public OtpTextField(Context context) {
        super(context);
    }

    public OtpTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Extends AppCompatEditText with only two delegating constructors and contains no checking or
 * formatting, so it accepts whatever a plain EditText accepts.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class OtpValidatedField extends androidx.appcompat.widget.AppCompatEditText {
    public OtpValidatedField(Context context) {
        super(context);
    }

    public OtpValidatedField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * An AppCompatEditText subclass with nothing added, built in code or inflated from XML.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class OtpInputView extends androidx.appcompat.widget.AppCompatEditText {
    public OtpInputView(Context context) {
        super(context);
    }

    public OtpInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

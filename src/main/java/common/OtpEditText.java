/*
 * AppCompatEditText subclass with no input filter or length limit of its own; both constructors
 * simply delegate to the superclass.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class OtpEditText extends androidx.appcompat.widget.AppCompatEditText {
    public OtpEditText(Context context) {
        super(context);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * AppCompatEditText subclass adding nothing; the attribute constructor lets layout XML inflate it
 * like the plain widget.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class InputEditText extends androidx.appcompat.widget.AppCompatEditText {
    public InputEditText(Context context) {
        super(context);
    }

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

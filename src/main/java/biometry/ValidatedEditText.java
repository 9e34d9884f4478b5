/*
 * AppCompatEditText with no added behaviour; the two-argument constructor lets layout XML inflate
 * it with attributes.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class ValidatedEditText extends androidx.appcompat.widget.AppCompatEditText {
    public ValidatedEditText(Context context) {
        super(context);
    }

    public ValidatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

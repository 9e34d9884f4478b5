/*
 * Editable text field identical to AppCompatEditText; the constructors forward context and XML
 * attributes, so inflation from layouts works.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class CustomEditText extends androidx.appcompat.widget.AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

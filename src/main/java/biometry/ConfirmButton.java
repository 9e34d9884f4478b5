/*
 * Button with no behavior of its own over AppCompatButton; the constructors forward context and
 * XML attributes.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class ConfirmButton extends androidx.appcompat.widget.AppCompatButton {
    public ConfirmButton(Context context) {
        super(context);
    }

    public ConfirmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * AppCompatButton subclass with no added behavior; both constructors forward context and XML
 * attributes.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class NfcButton extends androidx.appcompat.widget.AppCompatButton {
    public NfcButton(Context context) {
        super(context);
    }

    public NfcButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

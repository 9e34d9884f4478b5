/*
 * Button behaving exactly like AppCompatButton, usable from code or from layout XML through its
 * two constructors.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class NfcButtonView extends androidx.appcompat.widget.AppCompatButton {
    public NfcButtonView(Context context) {
        super(context);
    }

    public NfcButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

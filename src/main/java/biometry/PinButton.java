/*
 * AppCompatButton subclass with no behavior of its own; the attribute constructor supports
 * inflation from layout XML.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class PinButton extends androidx.appcompat.widget.AppCompatButton {
    public PinButton(Context context) {
        super(context);
    }

    public PinButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

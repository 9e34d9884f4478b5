/*
 * AppCompatButton subclass with no overrides; the constructors forward context and optional XML
 * attributes to the superclass.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonView extends androidx.appcompat.widget.AppCompatButton {
    public ButtonView(Context context) {
        super(context);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Button behaving exactly like AppCompatButton, with the one- and two-argument constructors that
 * code and layout inflation need.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonWidget extends androidx.appcompat.widget.AppCompatButton {
    public ButtonWidget(Context context) {
        super(context);
    }

    public ButtonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * AppCompatButton subclass with no overrides; both the code constructor and the XML attribute
 * constructor just delegate.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class CustomButton extends androidx.appcompat.widget.AppCompatButton {
    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

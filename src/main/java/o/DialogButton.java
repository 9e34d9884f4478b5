package o;

import android.content.Context;
import android.util.AttributeSet;

/** A button (AppCompatButton) under the name the layouts and bindings use. */
public class DialogButton extends androidx.appcompat.widget.AppCompatButton {
    public DialogButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

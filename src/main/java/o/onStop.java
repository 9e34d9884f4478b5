package o;

import android.content.Context;
import android.util.AttributeSet;

/** A button (AppCompatButton) under the name the layouts and bindings use. */
public class onStop extends androidx.appcompat.widget.AppCompatButton {
    public onStop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

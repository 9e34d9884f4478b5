package o;

import android.content.Context;
import android.util.AttributeSet;

/** A text field's layout (Material TextInputLayout) under the name the layouts and bindings use. */
public class onDraw extends com.google.android.material.textfield.TextInputLayout {
    public onDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

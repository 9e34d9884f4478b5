package o;

import android.content.Context;
import android.util.AttributeSet;

/** A text field's input (Material TextInputEditText) under the name the layouts and bindings use. */
public class ClientValidity extends com.google.android.material.textfield.TextInputEditText {
    public ClientValidity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

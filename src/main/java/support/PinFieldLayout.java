package support;

import android.content.Context;
import android.util.AttributeSet;

public class PinFieldLayout extends com.google.android.material.textfield.TextInputLayout {
    public PinFieldLayout(Context context) {
        super(context);
    }

    public PinFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package o;

import android.content.Context;
import android.util.AttributeSet;

/** A check box (AppCompatCheckBox) under the name the layouts and bindings use. */
public class onStart extends androidx.appcompat.widget.AppCompatCheckBox {
    public onStart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

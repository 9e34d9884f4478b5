package o;

import android.content.Context;
import android.util.AttributeSet;

/** A text field (AppCompatEditText) under the name the bindings and screens use. */
public class setSupportActionBar extends androidx.appcompat.widget.AppCompatEditText {
    public setSupportActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

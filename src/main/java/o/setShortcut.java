package o;

import android.content.Context;
import android.util.AttributeSet;

/** A text view (AppCompatTextView) under the name the layouts and bindings use. */
public class setShortcut extends androidx.appcompat.widget.AppCompatTextView {
    public setShortcut(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

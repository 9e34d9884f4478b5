package o;

import android.content.Context;
import android.util.AttributeSet;

/** A linear layout (LinearLayoutCompat) under the name the layouts and bindings use. */
public class setStackedBackground extends androidx.appcompat.widget.LinearLayoutCompat {
    public setStackedBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

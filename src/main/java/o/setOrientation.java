package o;

import android.content.Context;
import android.util.AttributeSet;

/** A ConstraintLayout under the name the layouts and bindings use. */
public class setOrientation extends androidx.constraintlayout.widget.ConstraintLayout {
    public setOrientation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

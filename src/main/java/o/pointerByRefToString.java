package o;

import android.content.Context;
import android.util.AttributeSet;

/** A loading indicator (a ProgressBar, as vendor.LoadingIndicator) under the name the layouts and bindings use. */
public class pointerByRefToString extends android.widget.ProgressBar {
    public pointerByRefToString(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

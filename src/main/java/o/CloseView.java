package o;

import android.content.Context;
import android.util.AttributeSet;

/** A close image (AppCompatImageView) under the name the layouts and bindings use. */
public class CloseView extends androidx.appcompat.widget.AppCompatImageView {
    public CloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

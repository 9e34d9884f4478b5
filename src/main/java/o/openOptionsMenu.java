package o;

import android.content.Context;
import android.util.AttributeSet;

/** An image view (AppCompatImageView) under the name the layouts and bindings use. */
public class openOptionsMenu extends androidx.appcompat.widget.AppCompatImageView {
    public openOptionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

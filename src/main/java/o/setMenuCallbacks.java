package o;

import android.content.Context;
import android.util.AttributeSet;

/** A toolbar (appcompat Toolbar, set as the support action bar) under the name the layouts and bindings use. */
public class setMenuCallbacks extends androidx.appcompat.widget.Toolbar {
    public setMenuCallbacks(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

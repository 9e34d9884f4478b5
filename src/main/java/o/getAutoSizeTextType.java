package o;

import android.content.Context;
import android.util.AttributeSet;

/** A card (androidx CardView) under the name the layouts and bindings use. */
public class getAutoSizeTextType extends androidx.cardview.widget.CardView {
    public getAutoSizeTextType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

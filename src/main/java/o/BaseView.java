package o;

import android.content.Context;
import android.util.AttributeSet;

/** A card (MaterialCardView, the superclass of CircularRevealView) under the name the layouts and bindings use. */
public class BaseView extends com.google.android.material.card.MaterialCardView {
    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

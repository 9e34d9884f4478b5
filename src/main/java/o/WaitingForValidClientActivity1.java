package o;

import android.content.Context;
import android.util.AttributeSet;

/** A navigation view (NavigationView) under the name the layouts and bindings use. */
public class WaitingForValidClientActivity1 extends com.google.android.material.navigation.NavigationView {
    public WaitingForValidClientActivity1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

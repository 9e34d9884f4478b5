package biometry;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shares the simple name of the Material NavigationView it extends, hence the fully qualified
 * superclass; it adds no behavior.
 */
public class NavigationView extends com.google.android.material.navigation.NavigationView {
    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * AndroidX DrawerLayout subclass with no added behavior; opening, closing and drawer gestures all
 * come from the superclass.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class DrawerRootLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public DrawerRootLayout(Context context) {
        super(context);
    }

    public DrawerRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

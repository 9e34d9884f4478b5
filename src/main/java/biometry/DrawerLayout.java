/*
 * Uses the same simple name as the AndroidX DrawerLayout it extends, which is why the superclass
 * is fully qualified; no behavior is added.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

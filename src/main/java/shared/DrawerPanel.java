/*
 * A DrawerLayout subclass adding nothing; the AttributeSet constructor lets layout XML inflate it
 * as is.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class DrawerPanel extends androidx.drawerlayout.widget.DrawerLayout {
    public DrawerPanel(Context context) {
        super(context);
    }

    public DrawerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

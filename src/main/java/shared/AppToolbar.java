/*
 * A Toolbar subclass adding no behaviour; the attribute constructor lets layout XML inflate it
 * with its settings.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class AppToolbar extends androidx.appcompat.widget.Toolbar {
    public AppToolbar(Context context) {
        super(context);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * AppCompat Toolbar with no added behaviour; the two-argument constructor lets layout XML inflate
 * it with attributes.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class ToolbarView extends androidx.appcompat.widget.Toolbar {
    public ToolbarView(Context context) {
        super(context);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

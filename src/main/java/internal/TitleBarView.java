/*
 * An AppCompatTextView with no members of its own; both constructors just forward to the
 * superclass.
 */
package internal;

import android.content.Context;
import android.util.AttributeSet;

public class TitleBarView extends androidx.appcompat.widget.AppCompatTextView {
    public TitleBarView(Context context) {
        super(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

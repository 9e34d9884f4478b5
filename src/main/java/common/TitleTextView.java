/*
 * An AppCompatTextView with no additions; both constructors forward, and the AttributeSet one
 * serves XML layout inflation.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class TitleTextView extends androidx.appcompat.widget.AppCompatTextView {
    public TitleTextView(Context context) {
        super(context);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * An AppCompatEditText with no changes; both constructors forward, and the AttributeSet one is
 * used when layout XML inflates it.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class StyledEditText extends androidx.appcompat.widget.AppCompatEditText {
    public StyledEditText(Context context) {
        super(context);
    }

    public StyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * An AppCompatEditText adding no members; both constructors forward unchanged, and the
 * AttributeSet one is for XML inflation.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;

public class EditField extends androidx.appcompat.widget.AppCompatEditText {
    public EditField(Context context) {
        super(context);
    }

    public EditField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * AppCompatEditText subclass with two delegating constructors and nothing else, so input,
 * selection and keyboard handling come from the superclass.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextWidget extends androidx.appcompat.widget.AppCompatEditText {
    public EditTextWidget(Context context) {
        super(context);
    }

    public EditTextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

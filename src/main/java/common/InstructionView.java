/*
 * Text view subclass of AppCompatTextView whose two constructors forward context and attributes
 * unchanged; it holds no text or logic itself.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class InstructionView extends androidx.appcompat.widget.AppCompatTextView {
    public InstructionView(Context context) {
        super(context);
    }

    public InstructionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

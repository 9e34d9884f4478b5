/*
 * AppCompatTextView subclass with no overrides; both constructors forward, so XML layouts can
 * inflate it directly.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class InstructionTextView extends androidx.appcompat.widget.AppCompatTextView {
    public InstructionTextView(Context context) {
        super(context);
    }

    public InstructionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

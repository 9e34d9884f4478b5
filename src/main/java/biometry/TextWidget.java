/*
 * LinearLayout with no added behaviour; the two-argument constructor lets XML inflate it with
 * attributes.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class TextWidget extends android.widget.LinearLayout {
    public TextWidget(Context context) {
        super(context);
    }

    public TextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

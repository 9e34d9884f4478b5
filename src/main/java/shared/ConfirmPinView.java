/*
 * A button subclass with no added behaviour; the attribute constructor lets it be inflated from
 * layout XML.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class ConfirmPinView extends androidx.appcompat.widget.AppCompatButton {
    public ConfirmPinView(Context context) {
        super(context);
    }

    public ConfirmPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

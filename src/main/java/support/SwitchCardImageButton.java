/*
 * Image button on AppCompatImageButton, adding no behavior of its own.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchCardImageButton extends androidx.appcompat.widget.AppCompatImageButton {
    public SwitchCardImageButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the XML attributes.
     */
    public SwitchCardImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

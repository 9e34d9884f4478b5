/*
 * An AppCompatImageView subclass with no added behavior, usable from code or inflated with its XML
 * attributes.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class DialogCloseButton extends androidx.appcompat.widget.AppCompatImageView {
    public DialogCloseButton(Context context) {
        super(context);
    }

    public DialogCloseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * An AppCompatButton subclass adding no behaviour. It exposes all three View constructors; the
 * third takes a theme attribute for default styles.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class BaseButton extends androidx.appcompat.widget.AppCompatButton {
    public BaseButton(Context context) {
        super(context);
    }

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute whose style gives defaults the XML attributes do not
     * set.
     */
    public BaseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Image button adding nothing to AppCompatImageButton; it can be built in code or inflated from
 * layout XML via the attribute constructor.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class AppImageButton extends androidx.appcompat.widget.AppCompatImageButton {
    public AppImageButton(Context context) {
        super(context);
    }

    public AppImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

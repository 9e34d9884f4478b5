/*
 * An AppCompatImageView subclass with nothing added, usable in code or inflated from XML.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class ImageIcon extends androidx.appcompat.widget.AppCompatImageView {
    public ImageIcon(Context context) {
        super(context);
    }

    public ImageIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

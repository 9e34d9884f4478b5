/*
 * An AppCompatImageView subclass adding nothing; its AttributeSet constructor lets layout XML
 * inflate it with attributes.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class LogoImageView extends androidx.appcompat.widget.AppCompatImageView {
    public LogoImageView(Context context) {
        super(context);
    }

    public LogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * AppCompatImageView subclass adding no fields or methods; its constructors forward to the
 * superclass so XML layouts can inflate it.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class ImageWidget extends androidx.appcompat.widget.AppCompatImageView {
    public ImageWidget(Context context) {
        super(context);
    }

    public ImageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

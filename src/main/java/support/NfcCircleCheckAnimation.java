/*
 * An AppCompatImageView subclass that adds no fields or drawing; its constructors serve code and
 * XML inflation.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class NfcCircleCheckAnimation extends androidx.appcompat.widget.AppCompatImageView {
    public NfcCircleCheckAnimation(Context context) {
        super(context);
    }

    public NfcCircleCheckAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

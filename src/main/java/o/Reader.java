package o;

import android.content.Context;
import android.util.AttributeSet;

/** The QR scanner's view area (a FrameLayout) under the name the registration-scan layout and binding use. */
public class Reader extends android.widget.FrameLayout {
    public Reader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

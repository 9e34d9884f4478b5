/*
 * A FrameLayout with nothing added; children stack in the frame, and both constructors just
 * forward.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class ScannerView extends android.widget.FrameLayout {
    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

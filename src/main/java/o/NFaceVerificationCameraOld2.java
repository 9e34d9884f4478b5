package o;

import android.content.Context;
import android.util.AttributeSet;

/** The image slider under the name the card-view layout and binding use. */
public class NFaceVerificationCameraOld2 extends ImageSliderView {
    public NFaceVerificationCameraOld2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package common;

import android.content.Context;
import android.util.AttributeSet;

/** The card-view layout's image slider (o.NFaceVerificationCameraOld2, as the card view names it). */
public class CardImageSlider extends o.NFaceVerificationCameraOld2 {
    public CardImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

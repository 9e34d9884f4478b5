package common;

import android.content.Context;
import android.util.AttributeSet;

public class CardImageSlider extends androidx.appcompat.widget.AppCompatImageView {
    public CardImageSlider(Context context) {
        super(context);
    }

    public CardImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

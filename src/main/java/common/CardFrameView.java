package common;

import android.content.Context;
import android.util.AttributeSet;

/** The card-view layout's back button (biometry.BackButtonView, as the card view names it). */
public class CardFrameView extends biometry.BackButtonView {
    public CardFrameView(Context context) {
        super(context);
    }

    public CardFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

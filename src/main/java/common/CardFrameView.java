package common;

import android.content.Context;
import android.util.AttributeSet;

public class CardFrameView extends androidx.cardview.widget.CardView {
    public CardFrameView(Context context) {
        super(context);
    }

    public CardFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

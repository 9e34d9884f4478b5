package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeLayout extends android.widget.LinearLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

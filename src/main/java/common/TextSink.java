package common;

import android.content.Context;
import android.util.AttributeSet;

public class TextSink extends androidx.appcompat.widget.AppCompatTextView {
    public TextSink(Context context) {
        super(context);
    }

    public TextSink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

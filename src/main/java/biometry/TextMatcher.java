package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class TextMatcher extends androidx.appcompat.widget.AppCompatTextView {
    public TextMatcher(Context context) {
        super(context);
    }

    public TextMatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

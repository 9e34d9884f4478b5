/*
 * AppCompatTextView subclass adding nothing; both constructors pass context and attributes up
 * unchanged, so text handling is entirely inherited.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class AppTextView extends androidx.appcompat.widget.AppCompatTextView {
    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

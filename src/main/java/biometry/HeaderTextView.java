/*
 * Text view adding nothing to AppCompatTextView; both constructors forward, so the class inflates
 * from layout XML.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class HeaderTextView extends androidx.appcompat.widget.AppCompatTextView {
    public HeaderTextView(Context context) {
        super(context);
    }

    public HeaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

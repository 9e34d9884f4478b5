/*
 * LinearLayout subclass with no overrides, constructible from code or inflated from layout XML
 * through the attribute constructor.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayoutWidget extends android.widget.LinearLayout {
    public LinearLayoutWidget(Context context) {
        super(context);
    }

    public LinearLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * An image view subclass with no added behaviour; the attribute constructor supports inflation
 * from layout XML.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

public class LogoView extends androidx.appcompat.widget.AppCompatImageView {
    public LogoView(Context context) {
        super(context);
    }

    public LogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Image view adding nothing to AppCompatImageView; both constructors forward, so it works from
 * code and from inflated XML.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class CloseImageView extends androidx.appcompat.widget.AppCompatImageView {
    public CloseImageView(Context context) {
        super(context);
    }

    public CloseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

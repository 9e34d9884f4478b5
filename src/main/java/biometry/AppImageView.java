/*
 * AppCompatImageView subclass with no behavior of its own; the constructors forward context and
 * XML attributes unchanged.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class AppImageView extends androidx.appcompat.widget.AppCompatImageView {
    public AppImageView(Context context) {
        super(context);
    }

    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

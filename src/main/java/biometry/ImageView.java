/*
 * Within this package, the simple name ImageView means this AppCompatImageView subclass, not
 * android.widget.ImageView; it adds no behavior.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class ImageView extends androidx.appcompat.widget.AppCompatImageView {
    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Behaves exactly as AppCompatImageView; only the class name differs, and constructors for both
 * code and XML inflation are provided.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class BackgroundImageView extends androidx.appcompat.widget.AppCompatImageView {
    public BackgroundImageView(Context context) {
        super(context);
    }

    public BackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

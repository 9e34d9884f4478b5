/*
 * AppCompatImageView subclass with no overrides, constructible from code or through the XML
 * attribute constructor.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class IconView extends androidx.appcompat.widget.AppCompatImageView {
    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

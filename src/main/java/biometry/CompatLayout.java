/*
 * LinearLayoutCompat subclass with no added behavior, so orientation, weights and dividers come
 * entirely from the AndroidX superclass.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class CompatLayout extends androidx.appcompat.widget.LinearLayoutCompat {
    public CompatLayout(Context context) {
        super(context);
    }

    public CompatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

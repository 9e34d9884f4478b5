/*
 * AppCompatCheckBox subclass with no added behavior; the checked state and its listeners use the
 * inherited checkbox API.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class PrivacyCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {
    public PrivacyCheckBox(Context context) {
        super(context);
    }

    public PrivacyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

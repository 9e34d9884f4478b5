/*
 * An AppCompatButton under another name; its two constructors delegate directly, so appearance and
 * behavior come entirely from the superclass.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class AppButton extends androidx.appcompat.widget.AppCompatButton {
    public AppButton(Context context) {
        super(context);
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Extends CloseImageView from the biometry package and only forwards both constructors, adding no
 * behaviour.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;

public class CloseButton extends biometry.CloseImageView {
    public CloseButton(Context context) {
        super(context);
    }

    public CloseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

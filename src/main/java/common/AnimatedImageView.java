/*
 * Adds nothing to AppCompatImageView: the plain and attribute-set constructors forward unchanged,
 * letting layouts inflate it by this class name.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class AnimatedImageView extends androidx.appcompat.widget.AppCompatImageView {
    public AnimatedImageView(Context context) {
        super(context);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

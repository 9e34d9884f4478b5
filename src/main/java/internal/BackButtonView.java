/*
 * An AppCompatImageView adding no members; both constructors forward, and the AttributeSet one
 * lets layout XML inflate it.
 */
package internal;

import android.content.Context;
import android.util.AttributeSet;

public class BackButtonView extends androidx.appcompat.widget.AppCompatImageView {
    public BackButtonView(Context context) {
        super(context);
    }

    public BackButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

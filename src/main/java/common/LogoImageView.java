/*
 * Forwards context and attribute set to o.openOptionsMenu's constructor and declares nothing else.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

public class LogoImageView extends o.openOptionsMenu {
    public LogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

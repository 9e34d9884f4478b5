/*
 * LinearLayout subclass with no behavior of its own; the platform layout arranges the children
 * using the orientation given in XML.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class FooterLayout extends android.widget.LinearLayout {
    public FooterLayout(Context context) {
        super(context);
    }

    public FooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

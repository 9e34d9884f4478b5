/*
 * Plain LinearLayout under another class name; both constructors delegate without change, so it
 * inflates from XML.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayoutView extends android.widget.LinearLayout {
    public LinearLayoutView(Context context) {
        super(context);
    }

    public LinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

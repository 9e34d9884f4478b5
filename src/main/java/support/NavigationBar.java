package support;

import android.content.Context;
import android.util.AttributeSet;

public class NavigationBar extends android.widget.LinearLayout {
    public NavigationBar(Context context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

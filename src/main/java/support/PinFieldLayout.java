package support;

import android.content.Context;
import android.util.AttributeSet;

/** The PIN field rows of the renewal screen: the layout the screen holds as o.setAppSearchData. */
public class PinFieldLayout extends o.setAppSearchData {
    public PinFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package support;

import android.content.Context;
import android.util.AttributeSet;

/** The renewal screen's progress indicator: the view the screen holds as o.pointerByRefToString. */
public class ProgressLayout extends o.pointerByRefToString {
    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

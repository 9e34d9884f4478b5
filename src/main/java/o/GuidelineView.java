package o;

import android.content.Context;
import android.util.AttributeSet;

/** A ConstraintLayout guideline under the name the layouts and bindings use. */
public class GuidelineView extends androidx.constraintlayout.widget.Guideline {
    public GuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

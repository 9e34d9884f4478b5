/*
 * Guideline subclass with no added behavior; like any Guideline, it draws nothing and acts as a
 * constraint anchor.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class GuidelineView extends androidx.constraintlayout.widget.Guideline {
    public GuidelineView(Context context) {
        super(context);
    }

    public GuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

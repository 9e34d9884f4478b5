/*
 * ConstraintLayout subclass adding nothing; children are positioned by the constraints declared in
 * XML, which the superclass handles entirely.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintContainer extends androidx.constraintlayout.widget.ConstraintLayout {
    public ConstraintContainer(Context context) {
        super(context);
    }

    public ConstraintContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

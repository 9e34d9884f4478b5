/*
 * A plain ProgressBar; both constructors forward, so whether it spins or fills depends on the
 * style it is given.
 */
package internal;

import android.content.Context;
import android.util.AttributeSet;

public class LoadingIndicatorView extends android.widget.ProgressBar {
    public LoadingIndicatorView(Context context) {
        super(context);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * LinearLayout that hands the system window insets rect to an optional listener before applying
 * its normal inset handling.
 */
package biometry;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.appcompat.widget.FitWindowsViewGroup;

public class InsetsAwareLinearLayout extends LinearLayout implements FitWindowsViewGroup {
    /**
     * Null means no listener; it is set or cleared through setOnFitSystemWindowsListener.
     */
    private FitWindowsViewGroup.OnFitSystemWindowsListener listener;

    @Override // biometry.FitWindowsViewGroup
    public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
        this.listener = listener;
    }

    public InsetsAwareLinearLayout(Context context) {
        super(context);
    }

    public InsetsAwareLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.View
    protected boolean fitSystemWindows(Rect rect) {
        FitWindowsViewGroup.OnFitSystemWindowsListener listener = this.listener;
        if (listener != null) {
            // The listener runs before the default inset handling, and the result of that handling
            // is still returned unchanged.
            listener.onFitSystemWindows(rect);
        }
        return super.fitSystemWindows(rect);
    }
}

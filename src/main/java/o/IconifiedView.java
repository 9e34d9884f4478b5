/*
 * Base view that calls applyViewProperties after every visibility or elevation change, once the
 * superclass has stored the new value. Its constructors pass straight to LayoutHelperView.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public abstract class IconifiedView extends LayoutHelperView {
    private boolean visibilityChanged;
    private boolean sizeChanged;

    public IconifiedView(Context context) {
        super(context);
    }

    public IconifiedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconifiedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Runs after super.setVisibility, so applyViewProperties sees the new visibility.
        applyViewProperties();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyViewProperties();
    }
}

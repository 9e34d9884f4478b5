package o;

import android.view.View;

/* No-op implementation; subclasses override only the callbacks they need. */
public class EmptyViewListener implements ViewAnimationListener {
    @Override
    public void onAnimationEnd(View view) {}

    @Override
    public void onAnimationStart(View view) {}

    /**
     * All three callbacks are empty, so overrides need not call super.
     */
    @Override
    public void onAnimationCancel(View view) { }
}

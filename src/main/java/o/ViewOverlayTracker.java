/*
 * Adds and removes views on a ViewGroup's overlay, which draws them above the group's children
 * without giving them a place in layout.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class ViewOverlayTracker implements query {
    private final ViewGroupOverlay overlay;

    ViewOverlayTracker(ViewGroup viewGroup) {
        overlay = viewGroup.getOverlay();
    }

    @Override
    public void add(View view) {
        overlay.add(view);
    }

    @Override
    public void remove(View view) {
        overlay.remove(view);
    }
}

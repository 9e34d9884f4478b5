/*
 * Frame listener that writes each animated coordinate into the owner's coordinate holder, then
 * passes that holder to the owner's callback when one is set.
 */
package o;

import android.animation.ValueAnimator;

final class CoordinateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private CoordinateAnimator owner;

    CoordinateAnimatorListener(CoordinateAnimator animator) {
        owner = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The name must match the one setRange registers; otherwise getAnimatedValue returns null
        // and unboxing it throws.
        int value = (int) animation.getAnimatedValue("ANIMATION_COORDINATE");
        owner.coordinate.MediaBrowserCompatCustomActionResultReceiver = value;
        if (owner.RemoteActionCompatParcelizer != null) {
            owner.RemoteActionCompatParcelizer.write(owner.coordinate);
        }
    }
}

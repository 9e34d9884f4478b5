/*
 * Drives a ZoomableView's animated panning, zooming and flinging. Each start method first cancels
 * any running animator and force-finishes the scroller, so only one motion runs at a time. It then
 * starts a 400 ms decelerating ValueAnimator whose inner listener passes each animated value to
 * the host. ScrollListener animates X, AxisListener animates Y and PointListener animates zoom
 * about a fixed point, and each reports back to the host when its animation ends.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

final class SignInConfiguration
{
    ZoomableView host;
    OverScroller scroller;
    /**
     * True from a fling until the next start method or stop call clears it.
     */
    boolean flinging;
    private ValueAnimator animator;
    /**
     * Cleared by the pan listeners when their animation ends or is cancelled.
     */
    boolean animating;
    
    public SignInConfiguration(final ZoomableView host) {
        this.flinging = false;
        this.animating = false;
        this.host = host;
        this.scroller = new OverScroller(host.getContext());
    }
    
    /**
     * Animates the host's X position from from to to, keeping its current Y on every frame.
     */
    public final void animateValue(final float from, final float to) {
        // Cancelling a running pan animator invokes its listener's callbacks, so the host learns
        // that the old pan finished before the new one starts.
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        this.flinging = false;
        this.scroller.forceFinished(true);
        this.animator = ValueAnimator.ofFloat(from, to);
        final ScrollListener scrollListener = new ScrollListener();
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.animator.addUpdateListener(scrollListener);
        this.animator.addListener(scrollListener);
        this.animator.setDuration(400L);
        this.animator.start();
    }
    
    /**
     * Works like animateValue but animates Y, keeping the current X.
     */
    public final void animateAxis(final float from, final float to) {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        this.flinging = false;
        this.scroller.forceFinished(true);
        this.animator = ValueAnimator.ofFloat(from, to);
        final AxisListener axisListener = new AxisListener();
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.animator.addUpdateListener(axisListener);
        this.animator.addListener(axisListener);
        this.animator.setDuration(400L);
        this.animator.start();
    }
    
    /**
     * Animates the zoom value from from to to, passing (x, y) to zoomTo as the focus point on
     * every frame.
     */
    public final void animateToPoint(final float x, final float y, final float from, final float to) {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        this.flinging = false;
        this.scroller.forceFinished(true);
        (this.animator = ValueAnimator.ofFloat(from, to)).setInterpolator(new DecelerateInterpolator());
        final PointListener pointListener = new PointListener(x, y);
        this.animator.addUpdateListener(pointListener);
        this.animator.addListener(pointListener);
        this.animator.setDuration(400L);
        this.animator.start();
    }
    
    /**
     * OverScroller.fling only computes a trajectory within the given bounds and does not move the
     * view by itself.
     */
    public final void fling(final int startX, final int startY, final int velocityX, final int velocityY, final int minX, final int maxX, final int minY, final int maxY) {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        this.flinging = false;
        this.scroller.forceFinished(true);
        // Set after the shared reset has cleared it, so a fling always leaves the flag true.
        this.flinging = true;
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }
    
    /**
     * Halts any animation or fling without starting another, and a cancelled pan still reports to
     * the host through its listener.
     */
    public final void stop() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        this.flinging = false;
        this.scroller.forceFinished(true);
    }
    
    final class AxisListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener
    {
        @Override
        public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
            final float floatValue = (float)valueAnimator.getAnimatedValue();
            // Only Y changes, and X is read from the host on each frame so it keeps any value set
            // meanwhile.
            SignInConfiguration.this.host.moveTo(SignInConfiguration.this.host.positionX, floatValue, true);
            SignInConfiguration.this.host.refresh();
        }
        
        @Override
        public final void onAnimationCancel(final Animator animator) {
            // A cancelled ValueAnimator also calls onAnimationEnd, so the host can be told twice
            // that the animation finished.
            SignInConfiguration.this.host.onAnimationFinished();
            SignInConfiguration.this.animating = false;
        }
        
        @Override
        public final void onAnimationEnd(final Animator animator) {
            SignInConfiguration.this.host.onAnimationFinished();
            SignInConfiguration.this.animating = false;
        }
    }
    
    final class PointListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener
    {
        private final float x;
        private final float y;
        
        public PointListener(final float x, final float y) {
            this.x = x;
            this.y = y;
        }
        
        @Override
        public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
            final float floatValue = (float)valueAnimator.getAnimatedValue();
            // A new PointF on each frame carries the fixed focus point to zoomTo.
            SignInConfiguration.this.host.zoomTo(floatValue, new PointF(this.x, this.y));
        }
        
        @Override
        public final void onAnimationStart(final Animator animator) {
        }
        
        @Override
        public final void onAnimationEnd(final Animator animator) {
            // These calls also run for a cancelled zoom, because ValueAnimator calls
            // onAnimationEnd after onAnimationCancel even though the cancel callback here is
            // empty.
            SignInConfiguration.this.host.onAnimationFinished();
            if (SignInConfiguration.this.host.scope != null) {
                final Scope scope = SignInConfiguration.this.host.scope;
            }
            SignInConfiguration.this.host.onZoomFinished();
        }
        
        @Override
        public final void onAnimationCancel(final Animator animator) {
        }
        
        @Override
        public final void onAnimationRepeat(final Animator animator) {
        }
    }
    
    final class ScrollListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener
    {
        @Override
        public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
            final float floatValue = (float)valueAnimator.getAnimatedValue();
            // Only X changes, and Y is read from the host on each frame.
            SignInConfiguration.this.host.moveTo(floatValue, SignInConfiguration.this.host.positionY, true);
            SignInConfiguration.this.host.refresh();
        }
        
        @Override
        public final void onAnimationCancel(final Animator animator) {
            SignInConfiguration.this.host.onAnimationFinished();
            SignInConfiguration.this.animating = false;
        }
        
        @Override
        public final void onAnimationEnd(final Animator animator) {
            SignInConfiguration.this.host.onAnimationFinished();
            SignInConfiguration.this.animating = false;
        }
    }
}

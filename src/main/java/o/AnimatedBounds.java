/*
 * Animates a start/end pair around a center in two back-to-back ValueAnimators, each taking half
 * the duration. The first moves one end and the second moves the other. setBounds rebuilds the
 * AnimatorSet only when the center, half size or direction changes. applyFraction seeks by hand,
 * handing the requested play time to each child in order. Both animators write into one shared
 * AnimatedValues, which is passed to the listener on every update.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;

public class AnimatedBounds extends BaseAnimator {
    /**
     * The update listener reads this flag to decide which end of values each animator writes.
     */
    boolean reversed;
    int halfSize;
    int left;
    int centerX;
    int centerY;
    int right;
    /**
     * The same instance is reused and handed to the listener on each update, so a listener sees it
     * change in place.
     */
    private AnimatedValues values = new AnimatedValues();

    @Override
    public BaseAnimator setDuration(long duration) {
        // Delegates to withDuration so the chained result keeps the AnimatedBounds type.
        return withDuration(duration);
    }

    @Override
    public BaseAnimator setFraction(float fraction) {
        return applyFraction(fraction);
    }

    public AnimatedBounds(AnimatorHost animatorHost) {
        super(animatorHost);
    }

    public AnimatedBounds withDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    public AnimatedBounds setBounds(int centerX, int centerY, int halfSize, boolean reversed) {
        // The fields start at zero and false, so a first call with (0, 0, 0, false) builds no set
        // and leaves animatorSet null.
        if (hasChanged(centerX, centerY, halfSize, reversed)) {
            animatorSet = createAnimatorSet();
            this.centerX = centerX;
            this.centerY = centerY;
            this.halfSize = halfSize;
            this.reversed = reversed;
            left = (centerX - halfSize);
            right = (centerX + halfSize);
            values.start = left;
            values.end = right;
            Bounds bounds = computeBounds(reversed);
            // Integer division drops the remainder: a duration of 301 gives each half 150, a total
            // of 300.
            long halfDuration = duration / 2;
            // Example, not reversed, with center (100, 50) and half size 10: the first child runs
            // 90→40 and writes values.start, and the second runs 110→60 and writes values.end.
            ValueAnimator startAnimator = createAnimator(bounds.left, bounds.top, halfDuration, false, values);
            ValueAnimator endAnimator = createAnimator(bounds.right, bounds.bottom, halfDuration, true, values);
            ((AnimatorSet) animatorSet).playSequentially(startAnimator, endAnimator);
        }
        return this;
    }

    public AnimatedBounds applyFraction(float fraction) {
        if (animatorSet == null) return this;
        // Example: with duration 400 and fraction 0.75, playTime is 300. The first child (200) is
        // set to 200, and the second gets the remaining 100.
        long playTime = (long) (fraction * duration);
        AnimatorSet animatorSet = (AnimatorSet) this.animatorSet;
        ArrayList<Animator> childAnimations = animatorSet.getChildAnimations();
        for (Animator animator : childAnimations) {
            ValueAnimator animator1 = (ValueAnimator) animator;
            long animDuration = animator1.getDuration();
            // Each child is clamped to its own length, and the rest carries over to the next one
            // in sequence order.
            long animPlayTime = playTime > animDuration ? animDuration : playTime;
            animator1.setCurrentPlayTime(animPlayTime);
            playTime -= animPlayTime;
        }
        return this;
    }

    final ValueAnimator createAnimator(int startValue, int endValue, long duration,
                                 final boolean modifyRight, final AnimatedValues values) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // When reversed, the roles swap: the first animator (modifyRight false) writes end
                // and the second writes start.
                if (reversed) {
                    if (modifyRight) values.start = value;
                    else values.end = value;
                } else {
                    if (!modifyRight) values.start = value;
                    else values.end = value;
                }
                if (listener != null) listener.onUpdate(values);
            }
        });
        return valueAnimator;
    }

    final boolean hasChanged(int centerX, int centerY, int halfSize, boolean reversed) {
        // A change in any one of the four inputs counts as a change.
        if (this.centerX != centerX) return true;
        if (this.centerY != centerY) return true;
        if (this.halfSize != halfSize) return true;
        return this.reversed != reversed;
    }

    final Bounds computeBounds(boolean reversed) {
        int left;
        int top;
        int right;
        int bottom;
        // Reversed swaps the signs, so each edge begins on the opposite side of the center.
        if (reversed) {
            left = centerX + halfSize;
            top = centerY + halfSize;
            right = centerX - halfSize;
            bottom = centerY - halfSize;
        } else {
            left = centerX - halfSize;
            top = centerY - halfSize;
            right = centerX + halfSize;
            bottom = centerY + halfSize;
        }
        return new Bounds(left, top, right, bottom);
    }

    @Override
    public final Animator createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    final class Bounds {

        private AnimatedBounds outer;
        final int left;
        final int top;
        final int right;
        final int bottom;

        Bounds(int left, int top, int right, int bottom) {
            this.outer = AnimatedBounds.this;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    public static int callCounter, cachedTotalMemory;

    // Refreshes the cached total memory only once every 7296772 calls.
    public static int nextCounter() {
        int count = callCounter;
        int mod = count % 7296772;
        callCounter = count + 1;
        if (mod != 0) return cachedTotalMemory;
        // totalMemory returns a long, and the cast keeps only its low 32 bits.
        cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
        return cachedTotalMemory;
    }
}

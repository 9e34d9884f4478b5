/*
 * Loading indicator that draws three dots and pulses their size with staggered animators.
 * createAnimators starts one animator per dot, and each update writes that dot's current value
 * into the shared scales array and asks the host view to redraw. draw then reads scales to size
 * every dot.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class PulsingDotsIndicator extends AnimatedIndicator {
    public static int counter;
    public static int threadPriority;
    /**
     * One scale per dot, indexed 0 to 2; starts at 1.0 so dots draw full size before any update.
     */
    float[] scales;

    public PulsingDotsIndicator() {
        this.scales = new float[]{1.0f, 1.0f, 1.0f};
    }

    // One scaling animator per dot, each starting with a growing delay.
    @Override
    public final List<BaseAnimator> createAnimators() {
        List<BaseAnimator> animators = new ArrayList();
        // The delays of 120, 240 and 360 ms make the dots pulse one after another instead of
        // together.
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            FloatAnimator animator = FloatAnimator.ofFloat((float) 1, 0.3f, 1.0f);
            animator.setDuration(750);
            animator.repeatCount = -1;
            animator.startDelay = delays[i];
            // Copied into a local because the anonymous listener can capture only an effectively
            // final variable, not the loop counter.
            int index = i;
            FloatAnimator.UpdateListener listener = new FloatAnimator.UpdateListener() {
                @Override
                public final void onUpdate(FloatAnimator updated) {
                    PulsingDotsIndicator.this.scales[index] = ((Float) ((updated.values == null || updated.values.length <= 0) ? null : updated.values[0].getAnimatedValue())).floatValue();
                    PulsingDotsIndicator.this.hostView.postInvalidate();
                }
            };
            // The listener list is created on first use.
            if (animator.updateListeners == null) {
                animator.updateListeners = new ArrayList();
            }
            animator.updateListeners.add(listener);
            animator.start();
            animators.add(animator);
        }
        return animators;
    }

    // Draws three dots side by side, each scaled by its current animated value.
    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // Radius chosen so three diameters plus two 4-pixel gaps fill the smaller side: 6r + 8.
        // For a 100x50 view, r is 7.
        float min = (Math.min(this.hostView.getWidth(), this.hostView.getHeight()) - 8.0f) / 6.0f;
        float width = (float) (this.hostView.getWidth() / 2);
        float diameter = min * 2.0f;
        float height = (float) (this.hostView.getHeight() / 2);
        for (int i = 0; i < 3; i++) {
            // save and restore keep each dot's translate and scale from carrying over to the next
            // dot.
            canvas.save();
            float position = (float) i;
            // Dots sit diameter plus 4 apart, so the middle one is centred. For the 100x50 view,
            // the x positions are 32, 50 and 68.
            canvas.translate(diameter * position + (width - (diameter + 4.0f)) + position * 4.0f, height);
            float scale = this.scales[i];
            canvas.scale(scale, scale);
            canvas.drawCircle(0.0f, 0.0f, min, paint);
            canvas.restore();
        }
    }

    // Counts calls and re-reads the current thread's priority every 8762124 calls.
    public static int nextThreadPriority() {
        int i = counter;
        int remainder = i % 8762124;
        counter = i + 1;
        // As with the first call, call 0 reads the priority, and every call in between returns the
        // cached value.
        if (remainder != 0) {
            return threadPriority;
        }
        return threadPriority = Thread.currentThread().getPriority();
    }
}

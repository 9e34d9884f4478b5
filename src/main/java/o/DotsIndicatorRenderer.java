/*
 * Draws three circles spaced evenly across the host view and bounces each one vertically with its
 * own float animator. createAnimators builds and starts one animator per dot, with staggered start
 * delays. Each animator update writes the dot's current y value into dotOffsets and asks the host
 * view to redraw. draw then reads dotOffsets as each circle's y translation, so dotOffsets is the
 * only state linking the animation callbacks to drawing.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class DotsIndicatorRenderer extends BaseIndicator {
    /**
     * Holds the current y position of each of the three dots, indexed like the dots left to right;
     * it stays 0 until an animator updates it.
     */
    float[] dotOffsets = new float[3];

    @Override
    public final void draw(Canvas canvas, Paint dotPaint) {
        // The width less two 4-pixel gaps is split three ways. For a width of 68 this gives 20 per
        // dot, radius 10 and offset 10, so the centers land at x = 10, 34 and 58, symmetric about
        // the middle at 34.
        float dotRadiusWithSpacing = (hostView.getWidth() - 8.0f) / 3.0f;
        float dotRadius = dotRadiusWithSpacing / 2.0f;
        float offset = (hostView.getWidth() / 2) - (dotRadiusWithSpacing + 4.0f);

        for (int index = 0; index < 3; ++index) {
            canvas.save();
            canvas.translate(dotRadiusWithSpacing * (float) index + offset + (float) index * 4.0f, this.dotOffsets[index]);
            canvas.drawCircle(0.0F, 0.0F, dotRadius, dotPaint);
            canvas.restore();
        }

    }

    @Override
    public final List<BaseAnimator> createAnimators() {
        List<BaseAnimator> animators = new ArrayList<>();
        float dotRadiusWithSpacing = (hostView.getWidth() - 8.0f) / 3.0f;
        int[] delays = new int[]{70, 140, 210};

        for (int index = 0; index < 3; ++index) {
            // Each dot moves from half the height up by one dot width and back again, over 600 ms.
            // The 70, 140 and 210 ms delays make the dots rise one after another instead of
            // together.
            FloatAnimator animator = FloatAnimator.ofFloat((float) (hostView.getHeight() / 2),
                    (float) (hostView.getHeight() / 2) - dotRadiusWithSpacing, (float) (hostView.getHeight() / 2));
            animator.setDuration(600L);
            animator.repeatCount = -1;
            animator.startDelay = delays[index];
            final int dotIndex = index;
            FloatAnimator.UpdateListener listener = new FloatAnimator.UpdateListener() {
                @Override
                public final void onAnimationUpdate(FloatAnimator animation) {
                    AnimatedValue[] values = animation.values;
                    Float offset = (Float) (values != null && values.length > 0 ? values[0].getAnimatedValue() : null);
                    DotsIndicatorRenderer.this.dotOffsets[dotIndex] = offset.floatValue();
                    DotsIndicatorRenderer.this.hostView.postInvalidate();
                }
            };

            // The listener list is created lazily, so it must be checked before the first add.
            if (animator.updateListeners == null) {
                animator.updateListeners = new ArrayList<>();
            }
            animator.updateListeners.add(listener);
            animator.start();
            animators.add(animator);
        }

        return animators;
    }
}

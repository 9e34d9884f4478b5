/*
 * Animates a preview marker for 350 ms, with each frame sampling six integer tracks: forward and
 * reverse color, radius and stroke. Each frame copies the six values into one AnimationValues
 * object and passes it to the listener. update rebuilds the tracks from the new center, radius and
 * stroke, and only does so when one of them changed and the base class has created an animator.
 */
package o;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class CapturePreview extends NException {
    public static int sequence;
    public static int uid;

    /**
     * The same object is overwritten on every frame, so a listener that keeps a reference sees
     * later frames' values.
     */
    private AnimationValues state = new AnimationValues();
    private int radius;
    private int stroke;

    public CapturePreview(NFaceVerificationClientCapturePreviewGetQuality.UpdateListener listener) {
        super(listener);
    }

    @Override
    public final Animator createAnimator() {
        return createValueAnimator();
    }

    @Override
    public final ValueAnimator createValueAnimator() {
        final ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each name read here must match a holder set in update. A missing name makes
                // getAnimatedValue return null, and the unboxing then throws.
                int color = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int colorReverse = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                int radius1 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_RADIUS")).intValue();
                int radius2 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_RADIUS_REVERSE")).intValue();
                int stroke1 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_STROKE")).intValue();
                int stroke2 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_STROKE_REVERSE")).intValue();
                CapturePreview.this.state.color = color;
                CapturePreview.this.state.colorReverse = colorReverse;
                CapturePreview.this.state.radius = radius1;
                CapturePreview.this.state.radiusReverse = radius2;
                CapturePreview.this.state.stroke = stroke1;
                CapturePreview.this.state.strokeReverse = stroke2;
                if (CapturePreview.this.listener != null) {
                    CapturePreview.this.listener.onValueUpdated(CapturePreview.this.state);
                }
            }
        });
        return valueAnimator;
    }

    public final CapturePreview update(int centerX, int centerY, int newRadius, int newStroke) {
        // Calls with unchanged values skip setValues, so a running animation keeps its current
        // tracks.
        if (animator == null) return this;
        if (this.centerX != centerX || this.centerY != centerY || radius != newRadius || stroke != newStroke) {
            this.centerX = centerX;
            this.centerY = centerY;

            radius = newRadius;
            stroke = newStroke;

            ((ValueAnimator) animator).setValues(
                    createColorHolder(false),
                    createColorHolder(true),
                    createRadiusHolder(false),
                    createRadiusHolder(true),
                    createStrokeHolder(false),
                    createStrokeHolder(true));
        }

        return this;
    }

    private PropertyValuesHolder createRadiusHolder(boolean reverse) {
        // Forward shrinks from the radius to half of it, and reverse grows back. With integer
        // division, radius 41 gives 41 to 20 and 20 to 41.
        int start = reverse ? radius / 2 : radius;
        int end = reverse ? radius : radius / 2;
        PropertyValuesHolder values = PropertyValuesHolder.ofInt(reverse ? "ANIMATION_RADIUS_REVERSE" : "ANIMATION_RADIUS", start, end);
        values.setEvaluator(new IntEvaluator());
        return values;
    }

    // The stroke animates between zero and the radius.
    private PropertyValuesHolder createStrokeHolder(boolean reverse) {
        int start = reverse ? radius : 0;
        int end = reverse ? 0 : radius;
        PropertyValuesHolder values = PropertyValuesHolder.ofInt(reverse ? "ANIMATION_STROKE_REVERSE" : "ANIMATION_STROKE", start, end);
        values.setEvaluator(new IntEvaluator());
        return values;
    }

    public static int getUid() {
        // The uid is fetched on the first call, when sequence is 0, and after that only on every
        // 5115492nd call; all other calls return the stored value. After sequence overflows to
        // negative numbers, % still yields 0 at multiples, so refreshing continues.
        int current = sequence;
        int mod = (current % 5115492);
        sequence = (current + 1);
        if (mod != 0) return uid;
        uid = android.os.Process.myUid();
        return uid;
    }

}

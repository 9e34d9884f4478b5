/*
 * Drives a ValueAnimator that moves a CoordinatePair between two integers, with x running from the
 * first value to the second and y running back the other way. setCoordinates installs the two
 * value holders, and setProgress seeks the animator to a fraction of the duration. The update
 * listener from createAnimator writes each frame into the shared coordinates object and hands it
 * to the listener. setProgress does nothing until setCoordinates has installed values.
 */
package shared;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class CoordinateAnimator extends AbstractAnimation {
    CoordinatePair coordinates;
    /**
     * Starting at -1 means the first setCoordinates call installs values, unless it passes (-1,
     * -1), which matches and is skipped.
     */
    private int lastX = -1;
    private int lastY = -1;

    @Override
    public final AbstractAnimation setProgress(float f) {
        if (this.animator != null) {
            // Converts the fraction to a play time: 0.5 with a duration of 350 gives 175 ms.
            long j = (long) (f * duration);
            // Seeking is skipped until setCoordinates has installed the holders.
            if (((ValueAnimator) this.animator).getValues() != null && ((ValueAnimator) this.animator).getValues().length > 0) {
                ((ValueAnimator) this.animator).setCurrentPlayTime(j);
            }
        }
        return this;
    }

    public final CoordinateAnimator setCoordinates(int i, int i2) {
        int i3 = i;
        int i4 = i2;
        // Calling again with the same pair keeps the existing holders instead of rebuilding them.
        if (this.animator != null && (this.lastX != i3 || this.lastY != i4)) {
            this.lastX = i3;
            this.lastY = i4;
            PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", new int[]{i3, i4});
            ofInt.setEvaluator(new IntEvaluator());
            // The endpoints are swapped here. For (0, 100), x and y both read 50 at the midpoint,
            // and at the end x is 100 and y is 0.
            PropertyValuesHolder ofInt2 = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE_REVERSE", new int[]{i4, i3});
            ofInt2.setEvaluator(new IntEvaluator());
            ((ValueAnimator) this.animator).setValues(new PropertyValuesHolder[]{ofInt, ofInt2});
        }
        return this;
    }

    @Override
    public final Animator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                int intValue = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE")).intValue();
                // The same CoordinatePair object is mutated and passed on at every frame, so a
                // listener that keeps it sees later values.
                CoordinateAnimator.this.coordinates.x = intValue;
                CoordinateAnimator.this.coordinates.y = intValue2;
                if (CoordinateAnimator.this.listener != null) {
                    CoordinateAnimator.this.listener.onValueUpdated(CoordinateAnimator.this.coordinates);
                }
            }
        });
        return valueAnimator;
    }

    public CoordinateAnimator(AnimationController.UpdateListener listener) {
        super(listener);
        this.coordinates = new CoordinatePair();
    }
}

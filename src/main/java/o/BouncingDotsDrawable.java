/*
 * Draws three dots across the target's middle row, each pulsing in size and opacity.
 * createAnimators starts two repeating 700 ms animators per dot. Their listeners write dotScales
 * and dotAlphas and ask the target to redraw, and draw reads those arrays.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class BouncingDotsDrawable extends LoadingIndicator {
    public static int cachedRandom;
    public static int callCount;
    /**
     * Per-dot scale and alpha, indexed 0 to 2 from left to right.
     */
    float[] dotScales = {1.0f, 1.0f, 1.0f};
    int[] dotAlphas = {255, 255, 255};

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // Dot radius is the width minus two 4-pixel gaps, split over six radii: width 200 gives
        // (200-8)/6 = 32.
        float width = (target.getWidth() - 8.0f) / 6.0f;
        float width2 = target.getWidth() / 2;
        float height = target.getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            float f = width * 2.0f;
            // Centers are one diameter plus a gap apart around the middle: width 200 and radius 32
            // give x = 32, 100, 168 for i = 0, 1, 2.
            float f2 = (width2 - (f + 4.0f)) + (f * i) + (i * 4.0f);
            // Save and restore keep each dot's translate and scale from carrying into the next
            // dot.
            canvas.save();
            canvas.translate(f2, height);
            canvas.scale(this.dotScales[i], this.dotScales[i]);
            paint.setAlpha(this.dotAlphas[i]);
            canvas.drawCircle(0.0f, 0.0f, width, paint);
            canvas.restore();
        }
    }

    @Override
    public final List<BaseAnimation> createAnimators() {
        ArrayList arrayList = new ArrayList();
        // The middle dot starts at once and the outer two wait 350 ms, half the 700 ms cycle, so
        // their pulse is offset from the middle one.
        int[] delays = {350, 0, 350};
        for (int i = 0; i < 3; i++) {
            ValueAnimation scaleAnimator = ValueAnimation.ofFloat(1.0f, 0.75f, 1.0f);
            scaleAnimator.setDuration(700L);
            scaleAnimator.repeatCount = -1;
            scaleAnimator.startDelay = delays[i];
            BouncingDotsListener bouncingDotsListener = new BouncingDotsListener(this, i);
            if (scaleAnimator.updateListeners == null) {
                scaleAnimator.updateListeners = new ArrayList<>();
            }
            scaleAnimator.updateListeners.add(bouncingDotsListener);
            scaleAnimator.start();
            ValueAnimation alphaAnimator = ValueAnimation.ofInt(new int[]{255, 51, 255});
            alphaAnimator.setDuration(700L);
            alphaAnimator.repeatCount = -1;
            alphaAnimator.startDelay = delays[i];
            BouncingDotsDrawable bouncingDotsDrawable = this;
            int dotIndex = i;
            ValueAnimation.UpdateListener alphaListener = new ValueAnimation.UpdateListener() {
                @Override
                public final void onUpdate(ValueAnimation animator) {
                    AnimatedValueHolder[] values = animator.values;
                    // Stores the first value holder's current value as this dot's alpha, then asks
                    // the target to redraw so draw picks it up.
                    bouncingDotsDrawable.dotAlphas[dotIndex] = ((Integer) (values != null && values.length > 0 ? values[0].getAnimatedValue() : null)).intValue();
                    bouncingDotsDrawable.target.postInvalidate();
                }
            };
            if (alphaAnimator.updateListeners == null) {
                alphaAnimator.updateListeners = new ArrayList<>();
            }
            alphaAnimator.updateListeners.add(alphaListener);
            alphaAnimator.start();
            arrayList.add(scaleAnimator);
            arrayList.add(alphaAnimator);
        }
        return arrayList;
    }

    // Draws a new random value only once every 9604475 calls.
    public static int randomValue() {
        int n = callCount;
        int result = n % 9604475;
        callCount = n + 1;
        if (result != 0) {
            return cachedRandom;
        }
        // Call 0 draws first; the value then holds through call 9604474.
        return cachedRandom = new Random().nextInt();
    }
}

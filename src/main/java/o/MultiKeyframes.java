/*
 * Interpolates a float value across a list of keyframes at an animation fraction. With exactly two
 * keyframes it caches the start value, end value and their difference on first use, and applies
 * the overall interpolator. Otherwise it picks the pair of keyframes around the fraction, or the
 * first or last pair when the fraction lies outside 0 to 1. It then applies the later keyframe's
 * interpolator, rescales the fraction to that pair and blends linearly or through the evaluator.
 */
package o;

import android.view.animation.Interpolator;

import java.util.AbstractList;

final class MultiKeyframes extends Keyframes
{
    private float endValue;
    private boolean firstTime = true;
    private float startValue;
    private float valueDelta;
    
    public MultiKeyframes(final Keyframe.Point... array) {
        super(array);
    }
    
    /**
     * Builds a new instance from copy() of each keyframe, so the copy starts with firstTime set
     * and fills its own cached values.
     */
    private MultiKeyframes copyKeyframes() {
        final AbstractList mKeyframes = this.mKeyframes;
        final int size = this.mKeyframes.size();
        final Keyframe.Point[] array = new Keyframe.Point[size];
        for (int i = 0; i < size; ++i) {
            array[i] = (Keyframe.Point)((Keyframe)mKeyframes.get(i)).copy();
        }
        return new MultiKeyframes(array);
    }
    
    @Override
    public final Object clone() {
        return this.copyKeyframes();
    }
    
    @Override
    public final Keyframes copy() {
        return this.copyKeyframes();
    }
    
    @Override
    public final Object getValue(final float fraction) {
        return this.evaluate(fraction);
    }
    
    public final float evaluate(float n) {
        if (this.mNumKeyframes == 2) {
            // Endpoint values are read once and reused on later calls. Example: values 2 and 6
            // give a delta of 4, so fraction 0.25 with no interpolator or evaluator returns 3.
            if (this.firstTime) {
                this.firstTime = false;
                this.startValue = ((Keyframe.Point)this.mKeyframes.get(0)).floatValue;
                this.endValue = ((Keyframe.Point)this.mKeyframes.get(1)).floatValue;
                this.valueDelta = this.endValue - this.startValue;
            }
            if (this.mInterpolator != null) {
                n = this.mInterpolator.getInterpolation(n);
            }
            if (this.mEvaluator == null) {
                return this.startValue + n * this.valueDelta;
            }
            return ((Number)this.mEvaluator.evaluate(n, this.startValue, this.endValue)).floatValue();
        }
        else if (n <= 0.0f) {
            final Keyframe.Point point = (Keyframe.Point)this.mKeyframes.get(0);
            final Keyframe.Point point2 = (Keyframe.Point)this.mKeyframes.get(1);
            final float floatValue = point.floatValue;
            final float floatValue2 = point2.floatValue;
            final float fraction = point.fraction;
            final float fraction2 = point2.fraction;
            Interpolator interpolator;
            if ((interpolator = point2.interpolator) != null) {
                n = interpolator.getInterpolation(n);
            }
            // The interpolator acts on the raw fraction before it is rescaled to the pair's span.
            n = (n - fraction) / (fraction2 - fraction);
            if (this.mEvaluator == null) {
                return floatValue + n * (floatValue2 - floatValue);
            }
            return ((Number)this.mEvaluator.evaluate(n, floatValue, floatValue2)).floatValue();
        }
        else {
            // At or above one the last two keyframes are used the same way, extrapolating when n
            // passes the last keyframe's fraction.
            if (n >= 1.0f) {
                final Keyframe.Point point3 = (Keyframe.Point)this.mKeyframes.get(this.mNumKeyframes - 2);
                final Keyframe.Point point4 = (Keyframe.Point)this.mKeyframes.get(this.mNumKeyframes - 1);
                final float floatValue3 = point3.floatValue;
                final float floatValue4 = point4.floatValue;
                final float fraction3 = point3.fraction;
                final float fraction4 = point4.fraction;
                Interpolator interpolator2;
                if ((interpolator2 = point4.interpolator) != null) {
                    n = interpolator2.getInterpolation(n);
                }
                n = (n - fraction3) / (fraction4 - fraction3);
                if (this.mEvaluator == null) {
                    return floatValue3 + n * (floatValue4 - floatValue3);
                }
                return ((Number)this.mEvaluator.evaluate(n, floatValue3, floatValue4)).floatValue();
            }
            else {
                Keyframe.Point point5 = (Keyframe.Point)this.mKeyframes.get(0);
                // Walks forward to the first keyframe whose fraction exceeds n, keeping the one
                // before it. Example: fractions 0, 0.5 and 1 with values 0, 10 and 30 at n = 0.75
                // give n2 = 0.5 and 10 + 0.5 * 20 = 20.
                for (int i = 1; i < this.mNumKeyframes; ++i) {
                    final Keyframe.Point point6 = (Keyframe.Point)this.mKeyframes.get(i);
                    if (n < point6.fraction) {
                        Interpolator interpolator3;
                        if ((interpolator3 = point6.interpolator) != null) {
                            n = interpolator3.getInterpolation(n);
                        }
                        final float n2 = (n - point5.fraction) / (point6.fraction - point5.fraction);
                        final float floatValue5 = point5.floatValue;
                        final float floatValue6 = point6.floatValue;
                        if (this.mEvaluator == null) {
                            return floatValue5 + n2 * (floatValue6 - floatValue5);
                        }
                        return ((Number)this.mEvaluator.evaluate(n2, floatValue5, floatValue6)).floatValue();
                    }
                    else {
                        point5 = point6;
                    }
                }
                // Reached only if no keyframe's fraction exceeds n; returns the last keyframe's
                // own value.
                return ((Number)this.mKeyframes.get(this.mNumKeyframes - 1).getValue()).floatValue();
            }
        }
    }
}

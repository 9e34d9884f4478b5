/*
 * Computes an int for an animation fraction from a list of keyframes, each with a fraction, an int
 * value and an optional interpolator. RemoteActionCompatParcelizer(float) picks the keyframe pair
 * around the fraction and maps the fraction onto that pair's span. It then interpolates linearly
 * or passes the local fraction and both values to an optional evaluator. Outside 0 to 1 it
 * extrapolates from the first or last two keyframes.
 */
package o;

import android.view.animation.Interpolator;

import java.util.AbstractList;

final class setFramingRectSize extends setTorch {
    private int deltaValue;
    private int firstValue;
    private int lastValue;
    /**
     * Stays true until the two-keyframe path first runs and caches firstValue, lastValue and
     * deltaValue; a copy starts with it true again.
     */
    private boolean firstTime = true;

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final setTorch read() {
        return copy();
    }

    public setFramingRectSize(setMarginFraction.IconCompatParcelizer... iconCompatParcelizerArr) {
        super(iconCompatParcelizerArr);
    }

    /**
     * Boxes the int result so callers can use the generic form that returns Object.
     */
    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(float f) {
        return RemoteActionCompatParcelizer(f);
    }

    private setFramingRectSize copy() {
        AbstractList list = this.IconCompatParcelizer;
        int size = this.IconCompatParcelizer.size();
        setMarginFraction.IconCompatParcelizer[] iconCompatParcelizerArr = new setMarginFraction.IconCompatParcelizer[size];
        // The new instance is built from each keyframe's read() result and starts with a fresh
        // two-keyframe cache.
        for (int i = 0; i < size; i++) {
            iconCompatParcelizerArr[i] = (setMarginFraction.IconCompatParcelizer) ((setMarginFraction) list.get(i)).read();
        }
        return new setFramingRectSize(iconCompatParcelizerArr);
    }

    public final int RemoteActionCompatParcelizer(float f) {
        int i;
        // this.write is used as the keyframe count; with two keyframes only the end values matter,
        // and the interpolator in this.read shapes the whole range.
        if (this.write == 2) {
            if (this.firstTime) {
                this.firstTime = false;
                this.firstValue = ((setMarginFraction.IconCompatParcelizer) this.IconCompatParcelizer.get(0)).RemoteActionCompatParcelizer;
                this.lastValue = ((setMarginFraction.IconCompatParcelizer) this.IconCompatParcelizer.get(1)).RemoteActionCompatParcelizer;
                this.deltaValue = this.lastValue - this.firstValue;
            }
            if (this.read != null) {
                f = this.read.getInterpolation(f);
            }
            // Example: a first value of 10, a last value of 30 and an interpolated f of 0.25 give
            // 10 + (int) (0.25 * 20) = 15; the int cast truncates toward zero.
            return this.RemoteActionCompatParcelizer == null ? this.firstValue + ((int) (f * this.deltaValue)) : ((Number) this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(f, Integer.valueOf(this.firstValue), Integer.valueOf(this.lastValue))).intValue();
        } else if (f <= 0.0f) {
            setMarginFraction.IconCompatParcelizer iconCompatParcelizer = (setMarginFraction.IconCompatParcelizer) this.IconCompatParcelizer.get(0);
            setMarginFraction.IconCompatParcelizer iconCompatParcelizer2 = (setMarginFraction.IconCompatParcelizer) this.IconCompatParcelizer.get(1);
            float f2 = iconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver;
            float f3 = iconCompatParcelizer2.MediaBrowserCompatCustomActionResultReceiver;
            int i2 = iconCompatParcelizer.RemoteActionCompatParcelizer;
            int i3 = iconCompatParcelizer2.RemoteActionCompatParcelizer;
            Interpolator interpolator = iconCompatParcelizer2.write;
            float interpolation = interpolator != null ? interpolator.getInterpolation(f) : f;
            float f4 = (interpolation - f2) / (f3 - f2);
            // Example: keyframes 0→0 and 0.5→100 with f of -0.25 give a local fraction of -0.5 and
            // a result of -50.
            return this.RemoteActionCompatParcelizer == null ? i2 + ((int) (f4 * (i3 - i2))) : ((Number) this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(f4, Integer.valueOf(i2), Integer.valueOf(i3))).intValue();
        } else if (f >= 1.0f) {
            setMarginFraction.IconCompatParcelizer iconCompatParcelizer3 = (setMarginFraction.IconCompatParcelizer) this.IconCompatParcelizer.get(this.write - 2);
            setMarginFraction.IconCompatParcelizer iconCompatParcelizer4 = (setMarginFraction.IconCompatParcelizer) this.IconCompatParcelizer.get(this.write - 1);
            float f5 = iconCompatParcelizer3.MediaBrowserCompatCustomActionResultReceiver;
            float f6 = iconCompatParcelizer4.MediaBrowserCompatCustomActionResultReceiver;
            int i4 = iconCompatParcelizer3.RemoteActionCompatParcelizer;
            int i5 = iconCompatParcelizer4.RemoteActionCompatParcelizer;
            Interpolator interpolator2 = iconCompatParcelizer4.write;
            float interpolation2 = interpolator2 != null ? interpolator2.getInterpolation(f) : f;
            float f7 = (interpolation2 - f5) / (f6 - f5);
            // Example: keyframes 0.5→100 and 1→200 with f of 1.2 give a local fraction of 1.4 and
            // a result of 240.
            return this.RemoteActionCompatParcelizer == null ? i4 + ((int) (f7 * (i5 - i4))) : ((Number) this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(f7, Integer.valueOf(i4), Integer.valueOf(i5))).intValue();
        } else {
            setMarginFraction.IconCompatParcelizer iconCompatParcelizer5 = (setMarginFraction.IconCompatParcelizer) this.IconCompatParcelizer.get(0);
            int i6 = 1;
            // Scans for the first keyframe whose fraction exceeds f and keeps the one before it as
            // the segment start, so fractions are expected to rise along the list.
            while (this.write > i6) {
                setMarginFraction.IconCompatParcelizer iconCompatParcelizer6 = (setMarginFraction.IconCompatParcelizer) this.IconCompatParcelizer.get(i6);
                if (f < iconCompatParcelizer6.MediaBrowserCompatCustomActionResultReceiver) {
                    Interpolator interpolator3 = iconCompatParcelizer6.write;
                    float interpolation3 = interpolator3 != null ? interpolator3.getInterpolation(f) : f;
                    // Example: keyframes 0→0, 0.5→100 and 1→200 with f of 0.75 stop at index 2,
                    // giving (0.75 - 0.5) / 0.5 = 0.5 and 100 + 50 = 150.
                    float f8 = (interpolation3 - iconCompatParcelizer5.MediaBrowserCompatCustomActionResultReceiver) / (iconCompatParcelizer6.MediaBrowserCompatCustomActionResultReceiver - iconCompatParcelizer5.MediaBrowserCompatCustomActionResultReceiver);
                    int i7 = iconCompatParcelizer5.RemoteActionCompatParcelizer;
                    int i8 = iconCompatParcelizer6.RemoteActionCompatParcelizer;
                    if (this.RemoteActionCompatParcelizer == null) {
                        i = i7 + ((int) (f8 * (i8 - i7)));
                    } else {
                        i = ((Number) this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(f8, Integer.valueOf(i7), Integer.valueOf(i8))).intValue();
                    }
                    return i;
                }
                i6++;
                iconCompatParcelizer5 = iconCompatParcelizer6;
            }
            // Reached when no keyframe fraction exceeds f; returns the last keyframe's value from
            // its boxed form.
            return ((Number) this.IconCompatParcelizer.get(this.write - 1).MediaBrowserCompatCustomActionResultReceiver()).intValue();
        }
    }
}

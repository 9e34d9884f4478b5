/*
 * Draws a 3x3 grid of circles, with each dot's scale and alpha read from scales and alphas at
 * index row*3+column. createAnimations starts two animators per dot, one for scale through 1, 0.5,
 * 1 and one for alpha, both sharing that dot's duration and delay. Their listeners write the
 * current value into the arrays and post an invalidate, so the next draw picks up the change. Both
 * arrays start at full size and opacity, so the grid draws unanimated until the first update
 * arrives.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public final class CircleGridDrawer extends BaseDrawer {

    public static int counter;
    public static int cachedUid;
    int[] alphas;
    float[] scales;

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // The radius comes from the view width; for a 100px view it is (100-16)/6 = 14. Note that
        // width/2 uses integer division before the float cast.
        float dotHeight = (this.view.getWidth() - 16.0f) / 6.0f;
        float width = (float) (this.view.getWidth() / 2);
        float f2 = 2.0f * dotHeight;
        float f3 = (2.0f * dotHeight) + 4.0f;
        float width2 = (float) (this.view.getWidth() / 2);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 3; i2++) {
                canvas.save();
                float f4 = (float) i2;
                float f5 = (float) i;
                // x = centre - (2r+4) + col*(2r+4); with width 100 and r 14 the columns sit at 18,
                // 50 and 82. y uses the same width, so the grid is centred on a square the width
                // of the view.
                canvas.translate(((f4 * f2) + (width - f3)) + (f4 * 4.0f), ((f5 * f2) + (width2 - f3)) + (f5 * 4.0f));
                float f6 = this.scales[(i * 3) + i2];
                // Scaling after the translate shrinks each dot about its own centre; save and
                // restore keep one dot's transform from reaching the next.
                canvas.scale(f6, f6);
                int i3 = (i * 3) + i2;
                paint.setAlpha(this.alphas[i3]);
                canvas.drawCircle(0.0f, 0.0f, dotHeight, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public final java.util.List<Animation> createAnimations() {

        ArrayList<Animation> arrayList = new ArrayList<>();
        // Entry i in both tables sets dot i's duration and start delay, and the scale and alpha
        // animators share them so they stay in step.
        int[] firstAnimDurations = {720, 1020, 1280, 1420, 1450, 1180, 870, 1450, 1060};
        int[] firstAnimDelays = {-60, 250, -170, 480, 310, 30, 460, 780, 450};
        final CircleGridDrawer owner = this;
        for (int idx = 0; idx < 9; idx++) {
            ValueAnimation scaleAnim = ValueAnimation.ofFloat(1.0f, 0.5f, 1.0f);
            scaleAnim.setDuration(firstAnimDurations[idx]);
            scaleAnim.repeatCount = -1;
            scaleAnim.startDelay = firstAnimDelays[idx];
            // A final copy of the loop index is needed so the anonymous listeners can capture it.
            final int i = idx;
            ValueAnimation.UpdateListener scaleListener = new ValueAnimation.UpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimation animation) {
                    float[] scales = owner.scales;
                    Keyframe[] keyframes = animation.keyframes;
                    // The current value is taken from the first keyframe's param and stored at
                    // this dot's slot.
                    scales[i] = ((Float) (keyframes != null && keyframes.length > 0 ? keyframes[0].getParam() : null))
                            .floatValue();
                    owner.view.postInvalidate();
                }
            };
            // The listener list is created lazily, so it has to be allocated before the first add.
            if (scaleAnim.updateListeners == null) {
                scaleAnim.updateListeners = new ArrayList<>();
            }
            scaleAnim.updateListeners.add(scaleListener);
            scaleAnim.start();
            // Alpha goes 255, 210, 122 and back to 255, so each cycle ends fully opaque.
            ValueAnimation alphaAnim = ValueAnimation.ofInt(new int[]{255, 210, 122, 255});
            alphaAnim.setDuration(firstAnimDurations[idx]);
            alphaAnim.repeatCount = -1;
            alphaAnim.startDelay = firstAnimDelays[idx];
            ValueAnimation.UpdateListener alphaListener = new ValueAnimation.UpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimation valueAnimation) {
                    int[] iArr = owner.alphas;
                    Keyframe[] keyframes = valueAnimation.keyframes;
                    iArr[i] = ((Integer) (keyframes != null && keyframes.length > 0 ? keyframes[0].getParam() : null))
                            .intValue();
                    owner.view.postInvalidate();           }
            };
            if (alphaAnim.updateListeners == null) {
                alphaAnim.updateListeners = new ArrayList<>();
            }
            alphaAnim.updateListeners.add(alphaListener);
            alphaAnim.start();
            arrayList.add(scaleAnim);
            arrayList.add(alphaAnim);

        }
        return arrayList;
    }

    public CircleGridDrawer() {

        // Nine entries each, one per dot.
        this.alphas = new int[]{255, 255, 255, 255, 255, 255, 255, 255, 255};
        this.scales = new float[]{1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
    }

    // Refreshes the cached uid once every 5058200 calls
    public static int getUid() {
        int counterValue = counter;
        // This class keeps its own counter and cache, separate from the other uid caches.
        boolean shouldCache = (counterValue % 5058200) == 0;
        counter = counterValue + 1;
        if (!shouldCache) {
            return cachedUid;
        }
        cachedUid = android.os.Process.myUid();
        return cachedUid;
    }
}

/*
 * Builds looping keyframe animations for two items, one for x and one for y, that move each item
 * along a zig-zag over the target view. Each animator's update listener writes the current value
 * into the shared translateX or translateY array at the item's index and asks the target to
 * redraw, so drawing code reads positions from those arrays. The animators are started here and
 * also returned, four in total, with x then y for item 0 followed by x then y for item 1.
 */
package o;

import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class PathIndicatorProvider extends BaseIndicator {
    @Override
    public final List<IndicatorAnimator> createAnimators() {
        List<IndicatorAnimator> arrayList = new ArrayList<>();
        // This is the inset from the edges, and getWidth() / 6 is integer division before
        // widening, so a width of 605 gives 100.0.
        float startX = target.getWidth() / 6;
        float startY = target.getWidth() / 6;
        for (int i = 0; i < 2; i++) {
            // Paired with the y keyframes below, item 0 visits (s,s), (W-s,s), (s,H-s), (W-s,H-s)
            // and back to (s,s), where s is the inset.
            FloatAnimator xAnimator = FloatAnimator.ofFloat(startX, target.getWidth() - startX, startX, target.getWidth() - startX, startX);
            // The second item follows the mirrored path.
            if (i == 1) {
                xAnimator = FloatAnimator.ofFloat(target.getWidth() - startX, startX, target.getWidth() - startX, startX, target.getWidth() - startX);
            }
            FloatAnimator yAnimator = FloatAnimator.ofFloat(startY, startY, target.getHeight() - startY, target.getHeight() - startY, startY);
            // For item 1 every keyframe is reflected through the view's centre, so it visits
            // (W-s,H-s), (s,H-s), (W-s,s), (s,s) and back, always opposite item 0.
            if (i == 1) {
                yAnimator = FloatAnimator.ofFloat(target.getHeight() - startY, target.getHeight() - startY, startY, startY, target.getHeight() - startY);
            }
            // Both axes use the same 2000 ms duration and linear interpolation, so the x and y
            // keyframes stay aligned and the item moves in straight segments.
            xAnimator.setDuration(2000L);
            xAnimator.interpolator = new LinearInterpolator();
            xAnimator.repeatCount = -1;
            // Copied into a final local so the anonymous listener captures this iteration's index
            // rather than the loop variable.
            final int xIndex = i;
            FloatAnimator.UpdateListener xListener = new FloatAnimator.UpdateListener() {
                @Override
                public final void onAnimationUpdate(FloatAnimator animator) {
                    Object value;
                    float[] positions = PathIndicatorProvider.this.translateX;
                    int index = xIndex;
                    PropertyValues[] propertyValues = animator.values;
                    if (propertyValues == null || propertyValues.length <= 0) {
                        value = null;
                    } else {
                        value = propertyValues[0].getAnimatedValue();
                    }
                    // Stores this item's animated x in the shared array; postInvalidate lets the
                    // redraw request come from any thread.
                    positions[index] = ((Float) value).floatValue();
                    PathIndicatorProvider.this.target.postInvalidate();
                }
            };
            // The listener list is created lazily, so it may still be null before the first
            // listener is added.
            if (xAnimator.updateListeners == null) {
                xAnimator.updateListeners = new ArrayList<>();
            }
            xAnimator.updateListeners.add(xListener);
            xAnimator.start();
            yAnimator.setDuration(2000L);
            yAnimator.interpolator = new LinearInterpolator();
            yAnimator.repeatCount = -1;
            final int yIndex = i;
            FloatAnimator.UpdateListener yListener = new FloatAnimator.UpdateListener() {
                @Override
                public final void onAnimationUpdate(FloatAnimator animator) {
                    Object value;
                    float[] positions = PathIndicatorProvider.this.translateY;
                    int index = yIndex;
                    PropertyValues[] propertyValues = animator.values;
                    if (propertyValues == null || propertyValues.length <= 0) {
                        value = null;
                    } else {
                        value = propertyValues[0].getAnimatedValue();
                    }
                    // Same as the x listener, but it writes into translateY at this item's index.
                    positions[index] = ((Float) value).floatValue();
                    PathIndicatorProvider.this.target.postInvalidate();
                }
            };
            if (yAnimator.updateListeners == null) {
                yAnimator.updateListeners = new ArrayList<>();
            }
            yAnimator.updateListeners.add(yListener);
            yAnimator.start();
            arrayList.add(xAnimator);
            arrayList.add(yAnimator);
        }
        return arrayList;
    }
}

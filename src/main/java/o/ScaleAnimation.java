/*
 * Builds an int PropertyValuesHolder that animates between size and size*scale, truncated to int,
 * going forward or reversed under a property name that marks the direction. For example, size 40
 * and scale 0.5 give 40 to 20 forward and 20 to 40 in reverse.
 */
package o;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

public final class ScaleAnimation extends BaseScaleAnimation {
  @Override
  protected final PropertyValuesHolder createHolder(boolean reverse) {
    String propertyName;
    int startValue;
    int endValue;
    if (reverse) {
      startValue = (int) (this.size * this.scale);
      endValue = this.size;
      propertyName = "ANIMATION_SCALE_REVERSE";
    } else {
      startValue = this.size;
      endValue = (int) (this.size * this.scale);
      propertyName = "ANIMATION_SCALE";
    }
    PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofInt(propertyName, new int[] { startValue, endValue });
    valuesHolder.setEvaluator(new IntEvaluator());
    return valuesHolder;
  }

  public ScaleAnimation(AnimationController.Config config) {
    super(config);
  }
}

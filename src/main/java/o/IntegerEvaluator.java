/*
 * Interpolates linearly between two integers: start 10, end 20 and progress 0.25 give 12.5, which
 * truncates to 12.
 */
package o;

public final class IntegerEvaluator implements Evaluator {
  @Override
  public final Object evaluate(float animationProgress, Object startValue, Object endValue) {
    Number start = (Integer) startValue;
    Number end = (Integer) endValue;
    int startInt = start.intValue();
    return (int) (startInt + animationProgress * (end.intValue() - startInt));
  }
}

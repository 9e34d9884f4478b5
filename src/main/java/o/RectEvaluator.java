/*
 * Animator type evaluator that linearly interpolates each edge of two Rects and returns a new Rect
 * for every evaluation.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

final class RectEvaluator implements TypeEvaluator {
  private Rect cachedRect;

  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    Rect startRect = (Rect) startValue;
    Rect endRect = (Rect) endValue;
    // The int cast truncates toward zero, so a left edge moving from 0 to 10 at fraction 0.25
    // gives 2, not 3.
    final int left = startRect.left + (int) ((endRect.left - startRect.left) * fraction);
    final int top = startRect.top + (int) ((endRect.top - startRect.top) * fraction);
    final int right = startRect.right + (int) ((endRect.right - startRect.right) * fraction);
    final int bottom = startRect.bottom + (int) ((endRect.bottom - startRect.bottom) * fraction);
    return new Rect(left, top, right, bottom);
  }
}

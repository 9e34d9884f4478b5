/*
 * Scores how well a bitmap size fits a decode region and maps the region to a rectangle at the
 * origin.
 */
package o;

import android.graphics.Rect;

public final class ScaleFitStrategy extends ScalingStrategy {
  // Penalizes scaling along each axis and, cubed, any change of aspect ratio.
  @Override
  protected final float score(FrameSize inBitmap, FrameSize decodeRegion) {
    // A bitmap with zero or negative width or height scores 0, so it always loses to any valid
    // fit.
    if (inBitmap.width <= 0 || inBitmap.height <= 0) {
      return 0.0f;
    }
    float m = (((float) inBitmap.width) / ((float) decodeRegion.width));
    if (m < 1.0f) {
      m = 1.0f / m;
    }
    float m2 = (((float) inBitmap.height) / ((float) decodeRegion.height));
    // Each axis ratio is folded to be at least 1 before inverting, so shrinking and enlarging by
    // the same factor score alike. Equal sizes give 1.
    float scale = 1.0f / m / (m2 < 1.0f ? 1.0f / m2 : m2);
    float aspect = ((float) inBitmap.width / inBitmap.height)
        / ((float) decodeRegion.width / decodeRegion.height);
    if (aspect < 1.0f) {
      aspect = 1.0f / aspect;
    }
    // Example: a 200x100 bitmap against a 100x100 region gives m 2 and m2 1, so scale is 0.5. The
    // aspect ratio is 2, so the result is 0.5 * 1/8 = 0.0625.
    return scale * (1.0f / aspect / aspect / aspect);
  }

  @Override
  public final Rect targetRect(FrameSize inBitmap, FrameSize decodeRegion) {
    return new Rect(0, 0, decodeRegion.width, decodeRegion.height);
  }
}

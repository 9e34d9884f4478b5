/*
 * Draws a line-style indicator: an unselected-color circle at the given point, overlaid by a
 * selected-color rounded bar whose span comes from a LineValue. The bar runs along x for
 * horizontal indicators and along y for vertical ones, using the inherited rect and paint.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class ScrollIndicatorDrawer extends IndicatorDrawer {

    public static int counter;
    public static int cachedTime;

    public ScrollIndicatorDrawer(final Paint paint, final IndicatorConfig config) {

        super(paint, config);
    }


    @Override
    public final void draw(final Canvas canvas, final AnimationValue status, final int x, final int y) {

        // Any other kind of animation value draws nothing at all.
        if (!(status instanceof LineValue)) {

            return;
        }

        final LineValue line = (LineValue) status;
        final int left = line.start;
        final int right = line.end;
        // Thickness 10 gives a half-width of 5 on each side of the center line.
        final int radius = line.thickness / 2;
        final int radiusAlt = this.config.radius;
        final int color1 = this.config.unselectedColor;
        final int color2 = this.config.selectedColor;
        final IndicatorConfig config = this.config;

        // A missing orientation is written back into the shared config as HORIZONTAL.
        if (config.orientation == null) {
            config.orientation = IndicatorOrientation.HORIZONTAL;
        }

        if (config.orientation == IndicatorOrientation.HORIZONTAL) {
            this.rect.left = left;
            this.rect.right = right;
            this.rect.top = y - radius;
            this.rect.bottom = y + radius;
        } else {
            this.rect.left = x - radius;
            this.rect.right = x + radius;
            this.rect.top = left;
            this.rect.bottom = right;
        }

        this.paint.setColor(color1);
        canvas.drawCircle(x, y, radiusAlt, this.paint);
        this.paint.setColor(color2);
        // The rounded ends use the config radius, not half the line thickness.
        canvas.drawRoundRect(this.rect, radiusAlt, radiusAlt, this.paint);
    }

    // Refreshes the cached value once every 5241804 calls
    public static int elapsedTime() {

        return counter++ % 5241804 == 0 ? cachedTime = (int) android.os.Process.getElapsedCpuTime() : cachedTime;
    }
}

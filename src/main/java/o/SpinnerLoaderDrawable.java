/*
 * Draws a loading spinner of eight rounded bars spaced 45 degrees apart around a circle, each with
 * its own scale and alpha taken from SCALES and ALPHAS.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class SpinnerLoaderDrawable extends LoaderDrawable
{
    @Override
    public final void draw(final Canvas canvas, final Paint paint) {
        // With a width of 100, n is 10, the circle radius is 30, and each bar spans -10 to 15 by
        // about -6.67 to 6.67.
        final float n = Dimensions.getWidth() / 10;
        for (int i = 0; i < 8; ++i) {
            // save and restore keep each bar's translate, scale and rotate from piling onto the
            // next bar.
            canvas.save();
            // 0.785... is 45 degrees in radians
            final LoaderDrawable.Offset offset = computeOffset(Dimensions.getWidth(), Dimensions.getHeight(), Dimensions.getWidth() / 2.5f - n, i * 0.7853981633974483);
            canvas.translate(offset.x, offset.y);
            final float n7 = SCALES[i];
            canvas.scale(n7, n7);
            // rotate takes degrees, while computeOffset receives the same angle in radians.
            canvas.rotate(i * 45);
            paint.setAlpha(ALPHAS[i]);
            final float negative = -n;
            canvas.drawRoundRect(new RectF(negative, negative / 1.5f, n * 1.5f, n / 1.5f), 5.0f, 5.0f, paint);
            canvas.restore();
        }
    }
}

/*
 * Scale strategy that centres a scaled size over the desired size to build a crop rectangle and
 * scores how well a display size fits.
 */
package o;

import android.graphics.Rect;

public final class RectCalculator extends ScaleStrategy {
    public static int cachedStartTime;
    public static int callCount;

    @Override
    public final Rect cropRect(Dimensions displaySize, Dimensions desiredSize) {
        Dimensions scaledSize = displaySize.scaleFor(desiredSize);
        // Half the overflow on each axis. For scaled 200x100 over desired 100x100, dx is 50 and dy
        // is 0, giving Rect(-50, 0, 150, 100).
        int dx = (scaledSize.width - desiredSize.width) / 2;
        int dy = (scaledSize.height - desiredSize.height) / 2;
        return new Rect(-dx, -dy, scaledSize.width - dx, scaledSize.height - dy);
    }

    @Override
    protected final float score(Dimensions displaySize, Dimensions desiredSize) {
        // Guards the divisions below against zero or negative display sizes.
        if (displaySize.width <= 0 || displaySize.height <= 0) {
            return 0.0f;
        }
        Dimensions scaledSize = displaySize.scaleFor(desiredSize);
        float scaleByWidth = ((float) scaledSize.width) / ((float) displaySize.width);
        if (scaleByWidth > 1.0f) {
            // A ratio above 1 is penalised: 2.0 becomes 0.5^1.1, about 0.47.
            scaleByWidth = (float) Math.pow((double) (1.0f / scaleByWidth), 1.1d);
        }
        float widthDiff = (((float) scaledSize.width) / ((float) desiredSize.width)) + (((float) scaledSize.height) / ((float) desiredSize.height));
        // Divides by the ratio sum squared; when the scaled size equals the desired size the sum
        // is 2, so the score is scaleByWidth / 4.
        return ((1.0f / widthDiff) / widthDiff) * scaleByWidth;
    }

    public static int getStartTime() {
        int counter = callCount;
        callCount++;
        // Same pattern as the pid cache: counter 0 fetches, then the cached value is reused until
        // the counter reaches the next multiple. The long start time is truncated to int.
        if (counter % 8758004 != 0) {
            return cachedStartTime;
        }
        int startElapsedRealtime = (int) android.os.Process.getStartElapsedRealtime();
        cachedStartTime = startElapsedRealtime;
        return startElapsedRealtime;
    }
}

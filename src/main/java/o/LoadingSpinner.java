/*
 * Supplies the escapeString base with one animator and a rectangle drawing. The animator flips the
 * shape around X and then Y, and the rectangle is inset by a fifth on each side. A static call
 * counter also caches the runtime's maximum heap size.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class LoadingSpinner extends escapeString {
    public static int counter;
    public static int maxMemory;

    /**
     * Both rotation tracks have five keyframes, so only one axis moves per step. X goes from 0 to
     * 180, then Y goes from 0 to 180, then X returns, then Y returns, which ends at the starting
     * pose.
     */
    @Override // o.escapeString
    public final List<hostLogging> MediaBrowserCompatCustomActionResultReceiver() {
        List<hostLogging> arrayList = new ArrayList<>();
        setTorchListener[] listeners = new setTorchListener[2];
        setTorchListener rotationX = setTorchListener.read("rotationX", 0.0f, 180.0f, 180.0f, 0.0f, 0.0f);
        listeners[0] = setTorchListener.read("rotationY", 0.0f, 0.0f, 180.0f, 180.0f, 0.0f);
        listeners[1] = rotationX;
        setPreviewScalingStrategy animator = setPreviewScalingStrategy.
        MediaBrowserCompatCustomActionResultReceiver(MediaDescriptionCompat, listeners);
        // A linear interpolator keeps the rotation rate constant between keyframes.
        animator.MediaBrowserCompatCustomActionResultReceiver = new LinearInterpolator();
        animator.IconCompatParcelizer_3 = -1;
        animator.RemoteActionCompatParcelizer(2500L);
        animator.MediaBrowserCompatCustomActionResultReceiver();
        arrayList.add(animator);
        return arrayList;
    }

    /**
     * For a 100 by 50 host the rectangle spans x 20 to 80 and y 10 to 40, because <<2 multiplies
     * by four before dividing by five.
     */
    @Override // o.escapeString
    public final void RemoteActionCompatParcelizer(Canvas canvas, Paint paint) {
        canvas.drawRect(new RectF((MediaDescriptionCompat.getWidth() / 5), (MediaDescriptionCompat.getHeight() / 5), ((MediaDescriptionCompat.getWidth() << 2) / 5), ((MediaDescriptionCompat.getHeight() << 2) / 5)), paint);
    }

    // Re-reads the runtime's max memory only once every 5902029 calls and returns the cached value otherwise.
    public static int getMaxMemory() {
        int count = counter;
        int remainder = count % 5902029;
        counter = count + 1;
        // The first call sees counter at 0 and takes this branch, so the cache is filled before it
        // is returned.
        if (remainder == 0) {
            maxMemory = (int) Runtime.getRuntime().maxMemory();
        }
        return maxMemory;
    }
}

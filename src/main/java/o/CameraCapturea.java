/*
 * Concrete layout helper whose clearListeners detaches both the click and the long-click listener
 * of the end icon. It also keeps a static uptime reading that is refreshed only every few million
 * calls.
 */
package o;

import android.os.SystemClock;

public final class CameraCapturea extends CameraCapture1 {
    public static int cachedUptime;
    public static int uptimeCallCount;

    CameraCapturea(onDraw layout) {
        super(layout);
    }

    @Override
    final void clearListeners() {
        this.view.setEndIconOnClickListener(null);
        this.view.setEndIconOnLongClickListener(null);
    }

    // Refreshes the cached uptime once every 8499426 calls.
    public static int sampledUptime() {
        int count = uptimeCallCount;
        int remainder = count % 8499426;
        uptimeCallCount = count + 1;
        if (remainder != 0) {
            return cachedUptime;
        }
        // uptimeMillis is a long, and the int cast keeps only the low 32 bits of the millisecond
        // count.
        return cachedUptime = (int) SystemClock.uptimeMillis();
    }
}

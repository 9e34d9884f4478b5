/*
 * Singleton Clock that reports SystemClock.elapsedRealtime: milliseconds since boot, sleep
 * included, so wall-clock changes do not affect readings.
 */
package common;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock {

    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }

    private static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock();

    private ElapsedRealtimeClock() {
    }

}

package o;

import android.os.SystemClock;

final class BooleanThreadLocal extends ThreadLocal {
    public static int counter;
    public static int millis;

    // Re-reads the elapsed realtime once every 5257341 calls and returns the cached value otherwise.
    public static int elapsedRealtimeInt() {
        int i = counter;
        int remainder = i % 5257341;
        counter = i + 1;
        if (remainder != 0) {
            return millis;
        }
        // The cast keeps the low 32 bits, so the value wraps negative after about 24.8 days of
        // uptime.
        return millis = (int) SystemClock.elapsedRealtime();
    }

    @Override
    protected final Object initialValue() {
        // Each thread starts with false until it sets its own value.
        return false;
    }
}

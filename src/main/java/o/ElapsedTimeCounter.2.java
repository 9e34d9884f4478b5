package o;

import android.os.SystemClock;

public final class ElapsedTimeCounter extends CounterBase {
    
    /**
     * Number of calls to {@link #nextTimestamp()} so far; the cached time is refreshed whenever it is a multiple of 9582592.
     */
    public static int callCount;
    
    /**
     * Last elapsed-realtime value read, truncated to int.
     */
    public static int cachedTime;
    
    /**
     * Returns the cached elapsed time, reading the clock again on every 9582592nd call.
     */
    public static int nextTimestamp() {
        // The post-increment makes the first call read the clock.
        if (callCount++ % 9582592 == 0) {
            // The cast keeps the low 32 bits, so the value wraps after about 24.8 days.
            cachedTime = (int) SystemClock.elapsedRealtime();
        }
        return cachedTime;
    }

}

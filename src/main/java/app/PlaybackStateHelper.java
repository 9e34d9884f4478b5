/*
 * Exposes the extras Bundle of a platform PlaybackState passed as a plain Object, plus a static
 * sampler of the process's elapsed CPU time.
 */
package app;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Process;

public class PlaybackStateHelper {
    public static int cachedCpuTime;
    public static int callCount;

    /**
     * Throws ClassCastException if the argument is not a PlaybackState.
     */
    public static Bundle getExtras(Object playbackState) {
        return ((PlaybackState) playbackState).getExtras();
    }

    // Refreshes the cached CPU time only once every 5066650 calls.
    public static int sampleCpuTime() {
        int count = callCount;
        // The first call, with count 0, samples, so cachedCpuTime is set before any cached value
        // is returned.
        int remainder = count % 5066650;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedCpuTime;
        }
        // The long millisecond value is narrowed to int, keeping only its low 32 bits.
        int elapsedCpuTime = (int) Process.getElapsedCpuTime();
        cachedCpuTime = elapsedCpuTime;
        return elapsedCpuTime;
    }
}

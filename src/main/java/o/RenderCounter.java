package o;

import android.os.SystemClock;

public final class RenderCounter implements CredentialPresentation {
    public static int counter = 0;
    public static int lastTime = 0;

    // Reads the uptime only once every 7935905 calls and returns the cached value otherwise.
    public static int nextTime() {
        // The first call, with the counter at zero, always reads a fresh uptime.
        int count = counter;
        int rem = count % 7935905;
        counter = (count + 1);
        if (rem != 0) {
            return lastTime;
        }
        // The cast keeps only the low 32 bits of the uptime.
        int time = (int) SystemClock.uptimeMillis();
        lastTime = time;
        return time;
    }
}

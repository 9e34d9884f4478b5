/*
 * Caches the device uptime in milliseconds in static fields and reads SystemClock again only
 * periodically.
 */
package biometry;

import android.os.SystemClock;

abstract class UptimeCounter implements UptimeSource {
    public static int uptime = 0;
    public static int counter = 0;

    // Re-reads the uptime only once every 9175321 calls.
    public static int nextUptime() {
        int count = counter;
        int remainder = count % 9175321;
        counter = count + 1;
        if (remainder == 0) {
            // The int cast keeps only the low 32 bits of the milliseconds.
            uptime = (int) SystemClock.uptimeMillis();
        }

        return uptime;
    }
}

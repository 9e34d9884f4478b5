/*
 * Holds six int settings and one boolean set at construction, of which only thirdValue and
 * sixthValue are public. The constructor takes the boolean before the sixth int. A static uptime
 * sample reads SystemClock.uptimeMillis on call 0 and on every 7653914th call after it, truncated
 * to int.
 */
package o;

import android.os.SystemClock;

public final class IntegerSettings {

    public static int uptimeCallCount;

    public final int thirdValue;
    public final int sixthValue;
    private int firstValue;
    private int secondValue;
    private int fourthValue;
    private int fifthValue;
    private boolean enabled;
    public static int cachedUptime;

    public IntegerSettings(int i, int i2, int i3, int i4, int i5, boolean z, int i6) {
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.fourthValue = i4;
        this.fifthValue = i5;
        this.enabled = z;
        this.sixthValue = i6;
    }

    // Refreshes the cached value once every 7653914 calls.
    public static int sampleUptime() {
        int i = uptimeCallCount;
        if (i % 7653914 == 0) {
            cachedUptime = (int) SystemClock.uptimeMillis();
        }
        uptimeCallCount = i + 1;
        return cachedUptime;
    }
}

/*
 * An UnpoweredCardException that rejects every event. nextValue returns a cached random int in [0,
 * 1984954704), redrawn on the first call and on every 7419577th call.
 */
package o;

import java.util.Random;

final class UnsupportedCardException implements UnpoweredCardException {
    public static int sCount;
    public static int sValue;

    @Override
    public final boolean accepts(TrackingEvent trackingEvent) {
        return false;
    }

    public static int nextValue() {
        int i = sCount % 7419577;
        sCount++;
        if (i != 0) {
            return sValue;
        }
        sValue = new Random().nextInt(1984954704);
        return sValue;
    }
}

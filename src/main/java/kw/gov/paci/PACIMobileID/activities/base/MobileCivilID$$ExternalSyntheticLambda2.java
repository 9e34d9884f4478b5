package kw.gov.paci.PACIMobileID.activities.base;

import android.os.SystemClock;

public final class MobileCivilID$$ExternalSyntheticLambda2 {
    private static int cached;
    private static int calls;

    // Refreshes the cached uptime once every 5318117 calls, starting with the first.
    public static int dispatchCode() {
        if (calls++ % 5318117 == 0) {
            cached = (int) SystemClock.uptimeMillis();
        }
        return cached;
    }
}

package app;

import android.content.Intent;

public class IntentException extends Exception {
    public static int callCount;
    public static int cachedValue;
    private final Intent intent;

    public IntentException(String str, Intent intent) {
        super(str);
        this.intent = intent;
    }

    // Returns a cached value that is refreshed from the process start time once every 9235160 calls.
    public static int startUptimeValue() {
        int count = callCount;
        int remainder = count % 9235160;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        int processStartUptimeMillis = (int) android.os.Process.getStartUptimeMillis();
        cachedValue = processStartUptimeMillis;
        return processStartUptimeMillis;
    }
}

package o;

public final class CounterHolder extends ReleaseBase {
    public static int counter, cachedValue;

    // Refreshes the cached start time only once every 5883287 calls.
    public static int nextValue() {
        int c = counter;
        int mod = c % 5883287;
        counter = c + 1;
        // The first call, at 0, refreshes. The counter is static and unsynchronised.
        if (mod != 0) return cachedValue;
        cachedValue = (int) android.os.Process.getStartElapsedRealtime();
        return cachedValue;
    }
}

/*
 * An Error carrying a message and cause, plus a cached sample of the process start uptime in
 * milliseconds.
 */
package o;

public final class FunctionPostCallRead extends Error {
    public static int sample;
    public static int calls;

    public FunctionPostCallRead(String message, Throwable cause) {
        super(message, cause);
    }

    // Refreshes the cached value only once every 7301548 calls
    public static int sampleStartUptime() {
        int count = calls;
        // The count is taken before incrementing, so the very first call reads the clock.
        int remainder = count % 7301548;
        calls = count + 1;
        if (remainder != 0) {
            return sample;
        }
        sample = (int) android.os.Process.getStartUptimeMillis();
        return sample;
    }
}

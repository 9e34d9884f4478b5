/*
 * Supplies two static helpers: a character comparison with optional case folding, and a CPU-time
 * reading that is cached across millions of calls.
 */
package o;

class CallbackReferenceNativeFunctionHandler extends CallbackResultContext {
    public static int cpuTimeCallCount;
    public static int cachedCpuTime;

    public CallbackReferenceNativeFunctionHandler() {
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        // Without ignoreCase only identical chars match, so 'a' and 'A' give false.
        if (!ignoreCase) {
            if (first != second) {
                return false;
            }
        } else if (first != second) {
            char upperFirst = Character.toUpperCase(first);
            char upperSecond = Character.toUpperCase(second);
            if (!(upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond))) {
                return false;
            }
        }
        return true;
    }

    // Refreshes the cached CPU time once every 6050104 calls.
    public static int sampledCpuTime() {
        int count = cpuTimeCallCount;
        int remainder = count % 6050104;
        cpuTimeCallCount = count + 1;
        if (remainder != 0) {
            return cachedCpuTime;
        }
        // The long CPU time is cut to an int here and reused for the next 6050103 calls.
        return cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
    }
}

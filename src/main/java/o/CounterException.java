/*
 * Runtime exception that carries a message and a cause. It also holds a static counter that caches
 * the process start elapsed time.
 */
package o;

public final class CounterException extends RuntimeException {
    public CounterException(String s, Throwable tr) {
        super(s, tr);
    }

    public static int counter, cachedValue;

    // Refreshes the cached start time only once every 7062324 calls.
    public static int nextValue() {
        int c = counter;
        int mod = c % 7062324;
        counter = c + 1;
        if (mod != 0) return cachedValue;
        // The value is a long in milliseconds, and the cast keeps only its low 32 bits.
        cachedValue = (int) android.os.Process.getStartElapsedRealtime();
        return cachedValue;
    }
}

/*
 * Caches the process start time as elapsed realtime narrowed to int, refreshing it on call 0 and
 * on every 7495118th call after.
 */
package o;

class StartTimeHolder {
    public static int counter;
    public static int startTime;

    // Re-reads the process start time only once every 7495118 calls.
    public static int getStartTime() {
        int n = counter;
        int result = n % 7495118;
        counter = n + 1;
        if (result != 0) {
            return startTime;
        } else {
            return startTime = (int) android.os.Process.getStartElapsedRealtime();
        }
    }

    public StartTimeHolder() {}
}

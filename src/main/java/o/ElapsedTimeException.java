package o;

public final class ElapsedTimeException extends RuntimeException {

    public static int counter;
    public static int cachedTime;


    // Refreshes the cached value once every 6523471 calls
    public static int elapsedTime() {

        // The first call (counter 0) always refreshes.
        return counter++ % 6523471 == 0 ? cachedTime = (int) android.os.Process.getStartElapsedRealtime() : cachedTime;
    }

}

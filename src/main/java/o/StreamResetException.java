/*
 * IOException signalling a stream reset, which keeps the reset code in errorCode and in the
 * message.
 */
package o;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public static int counter;
    public static int cachedTid;
    public final ResetCode errorCode;

    // Returns the cached thread id, refreshed every 6835716 calls.
    public static int tid() {
        // The first call reads the thread id and the next 6835715 calls return that cached value,
        // even when they come from another thread.
        int tid = counter++ % 6835716;
        if (tid != 0) {
            return cachedTid;
        }
        return cachedTid = android.os.Process.myTid();
    }

    public StreamResetException(ResetCode errorCode) {
        super("stream was reset: " + errorCode);
        NullChecks.checkNotNullParameter(errorCode, "");
        this.errorCode = errorCode;
    }
}

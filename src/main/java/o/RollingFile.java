/*
 * Base for a rolling set of files. Subclasses name each new file. rollOver hands a non-empty
 * working file to the FileStore under that name, records the roll time and notifies every
 * listener. timestampOf expects names made of three underscore-separated parts ending in a number.
 * It also caches the process id between refreshes.
 */
package o;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RollingFile<T> {
    public static int callCount;
    public static int cachedPid;
    public Context context;
    public Serializer<T> serializer;
    public FileStore nameStore;
    public final TimeProvider clock;
    private final int maxFiles;
    /**
     * A copy-on-write list lets listeners be added while rollOver iterates over them, without a
     * ConcurrentModificationException.
     */
    public java.util.List<RollOverListener> listeners = new CopyOnWriteArrayList();
    /**
     * Volatile so a roll time set on one thread is seen by others; it starts at construction time.
     */
    private volatile long lastRollTime;

    public RollingFile(Context context, Serializer<T> serializer, TimeProvider systemCurrentTimeProvider, FileStore fileStore) {
        // Keeps the application context rather than the one passed in, so this object does not
        // hold a shorter-lived context.
        this.context = context.getApplicationContext();
        this.serializer = serializer;
        this.nameStore = fileStore;
        this.clock = systemCurrentTimeProvider;
        lastRollTime = clock.currentTimeMillis();
        maxFiles = 100;
    }

    public int getMaxSize() {
        return 8000;
    }

    public int getMaxFiles() {
        return maxFiles;
    }

    protected abstract String newFileName();

    public final boolean rollOver() throws IOException {
        boolean rolledOver = false;
        // An empty working file is not rolled and returns false, but the listeners still run.
        if (!nameStore.isWorkingFileEmpty()) {
            String nextFileName = newFileName();
            nameStore.rollOver(nextFileName);
            ControlledLog.log(context, String.format(Locale.US, "generated new file %s", nextFileName));
            lastRollTime = clock.currentTimeMillis();
            rolledOver = true;
        }

        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            // Each listener's exception is caught and logged, so one failure does not skip the
            // remaining listeners or the return value.
            try {
                RollOverListener o = (RollOverListener) it.next();
                o.onRollOver();
            } catch (Exception e) {
                ControlledLog.logError(context, "One of the roll over listeners threw an exception");
            }
        }

        return rolledOver;
    }

    public static long timestampOf(String path) {
        String[] pieces = path.split("_");
        // For example a_b_1700 yields 1700; two or four parts, or a non-numeric last part, yield
        // 0.
        if (pieces.length != 3) {
            return 0L;
        }

        try {
            return Long.valueOf(pieces[2]).longValue();
        } catch (NumberFormatException ex) {
            return 0L;
        }
    }

    // Re-reads the process id only once every 5390980 calls.
    public static int processId() {
        int n = callCount;
        int result = n % 5390980;
        callCount = n + 1;
        if (result != 0) {
            return cachedPid;
        }
        return cachedPid = android.os.Process.myPid();
    }

    public static final class FileInfo {
        public static int cachedUptime;
        public static int callCount;
        public final File file;
        final long timestamp;

        public FileInfo(File file, long timestamp) {
            this.file = file;
            this.timestamp = timestamp;
        }

        // Re-reads the uptime only once every 6703397 calls.
        public static int uptime() {
            int n = callCount;
            int result = n % 6703397;
            callCount = n + 1;
            if (result != 0) {
                return cachedUptime;
            }
            return cachedUptime = (int) SystemClock.uptimeMillis();
        }
    }
}

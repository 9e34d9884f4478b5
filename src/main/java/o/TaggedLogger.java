/*
 * Android logger bound to one tag. The constructor finds the lowest enabled log priority once;
 * debug writes only when DEBUG or a lower priority is enabled, and log always writes at error
 * level. getStartTime is a separate shared counter that rereads the process start time only
 * occasionally.
 */
package o;

import android.util.Log;

import java.util.Locale;

public final class TaggedLogger
{
    public static int counter;
    public static int startTime;
    private final String buffer;
    private final String tag;
    private final FirebaseCommonRegistrar delegate;
    private final int level;
    
    public TaggedLogger(final String tag, final String... array) {
        final int length = array.length;
        this.buffer = "";
        this.tag = tag;
        this.delegate = new FirebaseCommonRegistrar(tag);
        // lowest log priority (VERBOSE..ASSERT) that is enabled for the tag
        int level;
        // If no level is loggable, level ends at 8, so debug stays silent.
        for (level = 2; level <= 7 && !Log.isLoggable(this.tag, level); ++level) {}
        this.level = level;
    }
    
    public final void debug(String s, final Object... array) {
        if (this.level <= 3) {
            // Formatting happens only when arguments are given, so a message containing % with no
            // arguments is logged unchanged.
            if (array != null && array.length > 0) {
                s = String.format(Locale.US, s, array);
            }
            Log.d(this.tag, this.buffer.concat(s));
        }
    }
    
    public final void log(String concat, final Object... array) {
        if (array != null && array.length > 0) {
            concat = String.format(Locale.US, concat, array);
        }
        Log.e(this.tag, this.buffer.concat(concat));
    }
    
    public static int getStartTime() {
        final int counter = TaggedLogger.counter;
        // The first call has counter 0 and reads the clock; the next 6608866 calls return the
        // cached value.
        final int n = counter % 6608867;
        TaggedLogger.counter = counter + 1;
        if (n != 0) {
            return TaggedLogger.startTime;
        }
        // refreshed once every 6608867 calls
        final int n2 = TaggedLogger.startTime = (int)android.os.Process.getStartUptimeMillis();
        return n2;
    }
}

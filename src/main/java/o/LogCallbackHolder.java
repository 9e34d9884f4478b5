/*
 * Holds a shared LogCallback, volatile so readers on any thread see the latest reference; it
 * starts as a NullLogCallback default.
 */
package o;

public final class LogCallbackHolder
{
    private static final LogCallback DEFAULT;
    private static volatile LogCallback instance;
    
    static {
        DEFAULT = new NullLogCallback(null);
        LogCallbackHolder.instance = LogCallbackHolder.DEFAULT;
    }
    
    public static LogCallback getInstance() {
        return LogCallbackHolder.instance;
    }
}

/*
 * Holds logging settings: a level and a callback from the constructor, an enabled flag that starts
 * false, and a DefaultLogger as the default sink.
 */
package o;

public final class LoggerConfig {
    private boolean enabled = false;
    public LogCallback callback;
    int level;
    public LogSink sink = new DefaultLogger();

    public LoggerConfig(int level, LogCallback callback) {
        this.level = level;
        this.callback = callback;
    }
}

/*
 * Clock that reports wall-clock time in milliseconds since the Unix epoch.
 */
package o;

public final class CurrentTimeClock implements Clock {
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
}

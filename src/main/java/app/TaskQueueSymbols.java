/*
 * Holds two shared marker symbols, named REMOVED_TASK and CLOSED_EMPTY, plus a
 * millisecond-to-nanosecond converter.
 */
package app;

public final class TaskQueueSymbols {
    private static final NamedSymbol REMOVED_TASK = new NamedSymbol("REMOVED_TASK");
    private static final NamedSymbol CLOSED_EMPTY = new NamedSymbol("CLOSED_EMPTY");

    public static final NamedSymbol removedTask() {
        return REMOVED_TASK;
    }

    public static final NamedSymbol closedEmpty() {
        return CLOSED_EMPTY;
    }

    // Converts milliseconds to nanoseconds; non-positive values give 0 and overflow saturates at Long.MAX_VALUE.
    public static final long millisToNanos(long millis) {
        // Example: 2 gives 2000000, and any value at or above Long.MAX_VALUE / 1000000 returns
        // Long.MAX_VALUE, so the multiplication never runs when it would overflow.
        return millis > 0 ? millis >= (Long.MAX_VALUE / 1000000) ? Long.MAX_VALUE : 1000000 * millis : 0;
    }
}

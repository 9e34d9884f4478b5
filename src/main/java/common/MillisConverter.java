/*
 * Truncates milliseconds to whole seconds (1999 gives 1), while -1 passes through unchanged.
 */
package common;

public final class MillisConverter {
    public static int toSeconds(int millis) {
        if (millis == -1) {
            return -1;
        }
        return millis / 1000;
    }

}

/*
 * Two parsing helpers that never throw on bad numbers. skipWhitespace returns the index of the
 * first non-space, non-tab character at or after ptr, or the end index if there is none.
 */
package app;

public final class StringParser {
    public static int skipWhitespace(String input, int ptr) {
        int i = ptr;
        for (; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != ' ' && c != '\t') {
                return i;
            }
        }
        return i;
    }

    public static int parseClampedInt(String input, int defaultValue) {
        long parsedInt;
        try {
            // A null string, or one outside long range, throws NumberFormatException and yields
            // defaultValue.
            parsedInt = Long.parseLong(input);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        // Parsing as a long lets out-of-int-range values clamp instead of failing. "3000000000"
        // gives Integer.MAX_VALUE and "-5" gives 0.
        if (parsedInt > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (parsedInt < 0) {
            return 0;
        } else {
            return (int) parsedInt;
        }
    }
}

/*
 * Parses a decimal string into a Long and returns null rather than throwing for empty input, a
 * lone sign, non-digit characters or values outside the long range.
 */
package app;

public class StringToLong extends StringConversionsBase {

    public static final Long parseLongOrNull(String s) {
        Checks.checkParameterNotNull(s, "");
        Checks.checkParameterNotNull(s, "");
        RadixChecks.checkRadix(10);
        int length = s.length();
        if (length == 0) {
            return null;
        }
        boolean negative = false;
        int index = 0;
        char first = s.charAt(0);
        // Digits are accumulated as a negative value, bounded by this limit
        long limit = -9223372036854775807L;
        // A first character below '0' must be a sign; a lone sign or any other symbol yields null.
        if (Checks.compare(first, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (first == '-') {
                negative = true;
                // Negative input may reach Long.MIN_VALUE, one step further than positive input is
                // allowed to go.
                limit = Long.MIN_VALUE;
                index = 1;
            } else {
                if (first != '+') {
                    return null;
                }
                index = 1;
            }
        }
        // Coarse overflow guard, narrowed to limit / 10 once it is reached
        long limitBeforeMultiply = -256204778801521550L;
        long result = 0;
        while (index < length) {
            int digit = Character.digit((int) s.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMultiply) {
                // If the guard has already been narrowed, falling below it again means result * 10
                // would overflow.
                if (limitBeforeMultiply != -256204778801521550L) {
                    return null;
                }
                limitBeforeMultiply = limit / 10;
                if (result < limitBeforeMultiply) {
                    return null;
                }
            }
            long shifted = result * 10;
            long digitValue = (long) digit;
            // Keeps result * 10 - digit at or above limit. For "9223372036854775808", the last
            // step gives shifted = -9223372036854775800, which is below limit + 8 =
            // -9223372036854775799, so the method returns null.
            if (shifted < limit + digitValue) {
                return null;
            }
            result = shifted - digitValue;
            index++;
        }
        if (negative) {
            return Long.valueOf(result);
        }
        // The result holds the negated value, so positive input is flipped back here; the limit
        // guarantees that the negation fits.
        return Long.valueOf(-result);
    }
}

/*
 * Kotlin-style string helpers: null-aware equality, replace-all, prefix and region tests with an
 * optional case-insensitive path, and a blank check. The case-insensitive paths go to
 * String.regionMatches or StringExtensions, while the case-sensitive paths call String methods
 * directly.
 */
package o;

import java.util.Iterator;

public class StringUtils extends StringUtilsBase {
    public static final boolean equals(String str, String other, boolean ignoreCase) {
        // Two nulls are equal; a null and a non-null are not.
        if (str == null) {
            return other == null;
        }
        return !ignoreCase ? str.equals(other) : str.equalsIgnoreCase(other);
    }

    public static String replace(String str, String oldValue, String newValue) {
        return StringExtensions.replace(str, oldValue, newValue, false);
    }

    // ignoreCase is not used: matching is always case-sensitive
    public static final String replace(String type, String oldValue, String newValue, boolean ignoreCase) {
        NullChecks.checkParameter(type, "");
        NullChecks.checkParameter(oldValue, "");
        NullChecks.checkParameter(newValue, "");
        CharSequence sequence = (CharSequence) type;
        // Replaces every non-overlapping occurrence, scanning left to right. For "a.b.c" with "."
        // and "-", matches at 1 and 3 give "a-b-c".
        int index = StringExtensions.indexOf(sequence, oldValue, 0, false);
        if (index < 0) {
            return type;
        }
        int oldLength = oldValue.length();
        // For an empty oldValue, stepping at least 1 keeps the next search from finding the same
        // empty match at the same index.
        int step = oldLength <= 0 ? 1 : oldLength;
        // Sized for one replacement only; the builder grows for more. A negative value means the
        // int sum overflowed.
        int capacity = type.length() - oldLength + newValue.length();
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder builder = new StringBuilder(capacity);
        int start = 0;
        do {
            builder = builder.append(sequence, start, index).append(newValue);
            // start marks the end of the last match; the text after the final match is appended
            // after the loop.
            start = index + oldLength;
            // A match at the very end of the string, possible only for an empty pattern, ends the
            // scan instead of searching past the end.
            if (index >= type.length()) {
                break;
            }
            index = StringExtensions.indexOf(sequence, oldValue, index + step, false);
        } while (index > 0);
        String result = builder.append(sequence, start, type.length()).toString();
        NullChecks.checkResult(result, "");
        return result;
    }

    public static final boolean startsWith(String type, String prefix, boolean ignoreCase) {
        NullChecks.checkParameter(type, "");
        NullChecks.checkParameter(prefix, "");
        if (!ignoreCase) {
            return type.startsWith(prefix);
        }
        // Compares the first prefix.length() characters of type against the whole prefix.
        return StringExtensions.regionMatches(type, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    public static final boolean startsWith(String type, String prefix, int startIndex, boolean ignoreCase) {
        NullChecks.checkParameter(type, "");
        NullChecks.checkParameter(prefix, "");
        if (!ignoreCase) {
            return type.startsWith(prefix, startIndex);
        }
        // Same as above, but the comparison starts at startIndex in type.
        return StringExtensions.regionMatches(type, startIndex, prefix, 0, prefix.length(), ignoreCase);
    }

    public static final boolean isBlank(CharSequence sequence) {
        // True for an empty sequence, or when every character is whitespace or a Unicode space
        // character, so a no-break space counts as blank.
        NullChecks.checkParameter(sequence, "");
        int length = sequence.length();
        boolean blank = true;
        if (length != 0) {
            NullChecks.checkParameter(sequence, "");
            Iterator iterator = ((Iterable) new IndexRange(0, sequence.length() - 1)).iterator();
            char charAt;
            do {
                if (!iterator.hasNext()) {
                    return blank;
                }
                charAt = sequence.charAt(((IndexIterator) iterator).nextIndex());
            } while (Character.isWhitespace(charAt) || Character.isSpaceChar(charAt));
            blank = false;
        }
        return blank;
    }

    public static final boolean regionMatches(String type, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        NullChecks.checkParameter(type, "");
        NullChecks.checkParameter(other, "");
        if (!ignoreCase) {
            // Both branches use String.regionMatches; the ignoreCase overload is taken only when
            // ignoreCase is true.
            return type.regionMatches(thisOffset, other, otherOffset, length);
        }
        return type.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
}

/*
 * Provides a test for null or blank strings.
 */
package common;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class Placeholders {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    @EnsuresNonNullIf(expression = "#1", result = false)
    public static boolean isNullOrBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

}

/*
 * Both read and equal simply forward to areEqual.
 */
package support;

/** Null-safe equality of two values. */
public class Equality {
    public static boolean areEqual(Object first, Object second) {
        // Two nulls compare true, one null against a value false; otherwise the first value's
        // equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean read(Object first, Object second) { return areEqual(first, second); }
    public static boolean equal(Object first, Object second) { return areEqual(first, second); }
}

/*
 * Forwards four string operations to Kotlin's StringsKt: prefix test, equality, replace-all and
 * character search. Each takes an explicit ignoreCase flag so Java callers choose the case
 * handling.
 */
package o;

import kotlin.text.StringsKt;

/** Kotlin's string helpers (kotlin.text.StringsKt) under the names their callers use. */
public final class isDaemon {
    public static boolean MediaBrowserCompatCustomActionResultReceiver(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean RemoteActionCompatParcelizer(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String read(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /**
     * Returns -1 when c does not occur from startIndex on. For example, 'a' in "banana" searched
     * from 2 gives 3.
     */
    public static int write(CharSequence text, char c, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}

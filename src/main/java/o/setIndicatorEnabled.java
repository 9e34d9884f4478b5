/*
 * Forwards to Kotlin's Intrinsics so Java code can make the same null and equality checks that
 * compiled Kotlin makes. Each check method throws when value is null, naming the parameter or
 * expression in its message.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the names their callers use. */
public final class setIndicatorEnabled {
    public static boolean read(Object first, Object second) {
        // Null-safe: two nulls are equal, one null is not, and otherwise the result is
        // first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static void MediaBrowserCompatCustomActionResultReceiver(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void RemoteActionCompatParcelizer(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void RemoteActionCompatParcelizer(String name) {
        // Always throws, reporting name as a lateinit property that was never initialized.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void write(Object value, String expression) {
        Intrinsics.checkNotNull(value, expression);
    }
}

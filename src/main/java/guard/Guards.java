package guard;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter and lateinit checks under the names MCIAuthenticateValidateQRPin calls. */
public final class Guards {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

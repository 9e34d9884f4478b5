/*
 * Thin static wrappers over kotlin.ResultKt: two methods throw the stored exception when a Result
 * value is a failure, and two wrap a throwable as a failure value.
 */
package o;

import kotlin.ResultKt;

/** Kotlin's Result helpers (kotlin.ResultKt) under the names their callers use. */
public final class PCSCState {
    public static void RemoteActionCompatParcelizer(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object read(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

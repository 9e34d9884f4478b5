package o;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/** kotlinx.coroutines' delay under the name its Kotlin callers use (they pass their continuation). */
public final class intValue {
    public static Object MediaBrowserCompatCustomActionResultReceiver(long millis, Continuation<? super Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}

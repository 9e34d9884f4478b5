/*
 * Declares a coroutine exception handler context element holding a two-argument callback field;
 * its constructor passes null to ContextElementBase.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallingConventionHandler extends ContextElementBase implements kotlinx.coroutines.CoroutineExceptionHandler {
    private Function2<ExecutionContext, Throwable, Unit> handler;

    // Always fails with a NullPointerException.
    @Override
    public final void handleException(ExecutionContext context, Throwable th) {
        throw null;
    }

    protected CallingConventionHandler() {
        super(null);
    }
}

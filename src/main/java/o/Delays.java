/*
 * Suspends a coroutine for a delay. A delay of zero or less returns Unit at once. Otherwise it
 * builds a suspended continuation and asks the context's FunctionResultContext, or a default
 * scheduler, to resume it after j. It returns the suspended marker unless the wait already
 * finished.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Delays {
    public static final Object delay(long j, Continuation<? super Unit> continuation) {
        if (j <= 0) {
            return Unit.INSTANCE;
        }
        SuspendedContinuation waiter = new SuspendedContinuation<>(ContinuationSupport.unwrap(continuation), 1);
        waiter.prepare();
        PendingContinuation pending = (PendingContinuation) waiter;
        // A delay of Long.MAX_VALUE is never handed to a scheduler, so nothing here ever resumes
        // that wait.
        if (j < Long.MAX_VALUE) {
            ExecutionContext.Element element = pending.getContext().get((ExecutionContext.Key) ContextKeys.SCHEDULER);
            FunctionResultContext scheduler;
            if (element instanceof FunctionResultContext) {
                scheduler = (FunctionResultContext) element;
            } else {
                scheduler = null;
            }
            if (scheduler == null) {
                scheduler = DefaultSchedulers.write();
            }
            scheduler.scheduleResume(j, pending);
        }
        Object result = waiter.write();
        // On suspension, the caller's continuation is reported before the marker is passed up.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            SuspendProbe.report(continuation, "");
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}

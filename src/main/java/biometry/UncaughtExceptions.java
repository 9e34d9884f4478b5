/*
 * Passes an uncaught coroutine exception to each registered handler in turn. If a handler throws
 * ExceptionProcessed, processing stops there. Otherwise a context diagnostic is attached to the
 * exception as suppressed, and the exception goes to the final reporter. The class also keeps a
 * static id that is refreshed from the current thread's id at fixed intervals of calls.
 */
package biometry;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtExceptions {
    public static int counter;
    public static int sequence;

    /**
     * Returns the cached counter and advances sequence. The counter is reloaded whenever the old
     * sequence is a multiple of 5224022, for example at 0 and at 5224022.
     */
    public static int nextId() {
        int i = sequence;
        sequence = i + 1;
        if (i % 5224022 == 0) {
            counter = (int) Thread.currentThread().getId();
        }
        return counter;
    }

    public static final void handleUncaught(ExecutionContext context, Throwable throwable) {
        for (CoroutineExceptionHandler exceptionHandler : ExceptionHandlers.all()) {
            try {
                // lets the checked catch below compile
                if (false) {
                    throw (ExceptionProcessed) null;
                }
                exceptionHandler.handleException(context, throwable);
            } catch (ExceptionProcessed processed) {
                // Throwing ExceptionProcessed ends the whole process: no later handler runs and
                // nothing is reported.
                return;
            } catch (Throwable handlerError) {
                // A handler's own failure is wrapped together with the original exception and
                // reported, and the loop then moves on to the next handler.
                ExceptionHandlers.reportFinal(HandlerErrors.wrap(throwable, handlerError));
            }
        }
        // Any failure while building or attaching the diagnostic is ignored, so the original
        // exception is still reported.
        try {
            Throwable diagnostic = new ContextDiagnosticException(context);
            if (throwable != diagnostic) {
                Suppression.implementation.addSuppressed(throwable, diagnostic);
            }
        } catch (Throwable ignored) {
        }
        ExceptionHandlers.reportFinal(throwable);
    }
}

/*
 * Routes an uncaught coroutine exception to the CoroutineExceptionHandler found in the context. It
 * uses FallbackExceptionHandling instead when no handler is present or when the handler throws. A
 * different exception thrown by the handler is wrapped in a RuntimeException, with the original
 * passed to SuppressedExceptions; combineExceptions applies the same rule on its own.
 */
package o;

public final class CallingConvention {
    public final static void handleCoroutineException(ExecutionContext context, Throwable exception) {
        try {
            kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler = (kotlinx.coroutines.CoroutineExceptionHandler) context.get((ExecutionContext.Key) kotlinx.coroutines.CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable thrown) {
            // A handler that rethrows the exception it was given is not wrapped, so the fallback
            // receives it unchanged.
            if (exception != thrown) {
                Throwable wrapped = (Throwable) new RuntimeException("Exception while trying to handle coroutine exception", thrown);
                NullChecks.checkNotNull(wrapped, "");
                NullChecks.checkNotNull(exception, "");
                if (wrapped != exception) {
                    SuppressedExceptions.instance.add(wrapped, exception);
                }
                exception = wrapped;
            }
            FallbackExceptionHandling.handle(context, exception);
            return;
        }
        FallbackExceptionHandling.handle(context, exception);
    }

    public final static Throwable combineExceptions(Throwable original, Throwable handlerException) {
        // The same instance comes back as is. Otherwise the handler's exception becomes the cause
        // of a new RuntimeException.
        if (original == handlerException) {
            return original;
        }
        Throwable wrapped = (Throwable) new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
        NullChecks.checkNotNull(wrapped, "");
        NullChecks.checkNotNull(original, "");
        if (wrapped != original) {
            SuppressedExceptions.instance.add(wrapped, original);
        }
        return wrapped;
    }
}

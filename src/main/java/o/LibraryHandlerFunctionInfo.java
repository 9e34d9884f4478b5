/*
 * Wraps a plain Executor so it can serve as a coroutine dispatcher with delayed scheduling and
 * shutdown. read hands each runnable to the executor. On rejection, it cancels the job found in
 * the coroutine context and re-dispatches through longValue.read(). scheduleAfterDelay uses the
 * executor's own timer only when it is a ScheduledExecutorService, and ties the resulting future
 * to the coroutine's cancellation. Otherwise it delegates to doubleValue.read. Equality, hashing
 * and toString all follow the wrapped executor's identity, so two wrappers around one executor
 * count as the same dispatcher.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LibraryHandlerFunctionInfo extends malloc implements FunctionResultContext {
    /**
     * Receives every dispatched and scheduled task; close shuts it down only when it is an
     * ExecutorService.
     */
    private final Executor executor;

    public LibraryHandlerFunctionInfo(Executor executor) {
        this.executor = executor;
        // Runs after the field is assigned, so Native7.write gets the same executor instance the
        // dispatcher will use.
        Native7.write(this.executor);
    }

    @Override
    public final void read(setTimeout coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The context's job is cancelled first, then the rejected runnable is passed on to the
            // fallback from longValue.read() instead of being dropped.
            reportRejection(coroutineContext, e);
            longValue.read().read(coroutineContext, runnable);
        }
    }

    @Override
    public final void scheduleAfterDelay(long delayMillis, addTag<? super Unit> coroutine) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = null;
        // Only a ScheduledExecutorService can run the delay itself; any other executor, or a
        // schedule the executor rejects, ends up on the doubleValue.read path below.
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        ScheduledFuture schedule = scheduledExecutorService != null ? schedule(scheduledExecutorService, new size((FunctionNativeMappedArray) this, coroutine), coroutine.getContext(), delayMillis) : null;
        if (schedule != null) {
            Future future = (Future) schedule;
            // The future is wrapped in runDetection and registered as the coroutine's cancellation
            // handler, linking a cancelled coroutine to its pending scheduled task.
            coroutine.onCancellation((Function1) new runDetection(future));
        } else {
            doubleValue.read.scheduleAfterDelay(delayMillis, coroutine);
        }
    }

    /**
     * Returns null instead of throwing when the executor rejects the task, after reporting the
     * rejection, and that null sends scheduleAfterDelay to its fallback.
     */
    private static ScheduledFuture<?> schedule(ScheduledExecutorService scheduledExecutorService, Runnable runnable, setTimeout coroutineContext, long delayMillis) {
        ScheduledFuture<?> scheduledFuture;
        try {
            scheduledFuture = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            reportRejection(coroutineContext, e);
            scheduledFuture = null;
        }
        ScheduledFuture<?> scheduledFuture2 = scheduledFuture;
        return scheduledFuture2;
    }

    /**
     * Makes the RejectedExecutionException the cause of a CancellationException and passes it to
     * the context element keyed by getShort.write; a context without that element is left
     * untouched.
     */
    private static void reportRejection(setTimeout coroutineContext, RejectedExecutionException rejectedExecutionException) {
        Throwable cause = (Throwable) rejectedExecutionException;
        CancellationException cancellationException = new CancellationException("The task was rejected");
        cancellationException.initCause(cause);
        getShort cancellable = (getShort) coroutineContext.get((setTimeout.Key) getShort.write);
        if (cancellable != null) {
            cancellable.write(cancellationException);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // Uses shutdown, not shutdownNow, so already submitted tasks may still finish; an executor
        // that is not an ExecutorService is left as is.
        ExecutorService executorService = (executor instanceof ExecutorService) ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped executors by reference, not equals, which keeps it consistent with
        // the identityHashCode used in hashCode.
        return (obj instanceof LibraryHandlerFunctionInfo) && ((LibraryHandlerFunctionInfo) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }
}

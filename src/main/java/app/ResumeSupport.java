/*
 * Resumes a continuation with a result by one of three routes: a direct resumeWith, a dispatch
 * through the continuation's dispatcher, or an inline run on the current thread's event loop. For
 * a DispatchingContinuation, the result and the optional cancellation callback are first combined
 * into one state. If the dispatcher asks for dispatch, the state is stored with resume mode 1 and
 * the continuation is dispatched as a Runnable. Otherwise the loop's use count decides between
 * queuing the task and running it inline, and the inline path raises the count around the run and
 * drains the loop afterward.
 */
package app;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class ResumeSupport {
    public static final NativeStringStringMemory reusableClaimed;
    private static final NativeStringStringMemory undefined;

    static {
        undefined = new NativeStringStringMemory("UNDEFINED");
        reusableClaimed = new NativeStringStringMemory("REUSABLE_CLAIMED");
    }

    public static final NativeStringStringMemory getUndefined() {
        return undefined;
    }

    public static void resume(Continuation resumeContinuation, Object result) {
        // Passes no cancellation callback, so a cancelled resume only delivers the failure.
        ResumeSupport.resume(resumeContinuation, result, null);
    }

    public static final <T> void resume(Continuation<? super T> resumeContinuation, Object result,
                          Function1<? super Throwable, Unit> onCancellation) {
        if (!(resumeContinuation instanceof DispatchingContinuation)) {
            // A plain continuation is resumed directly, and the cancellation callback is not used
            // on this path.
            resumeContinuation.resumeWith(result);
        } else {
            DispatchingContinuation invokeImmediately = (DispatchingContinuation) resumeContinuation;
            Object state = ResumeStates.toState(result, onCancellation);
            if (invokeImmediately.dispatcher.needsDispatch(invokeImmediately.getContext())) {
                // The state and mode are stored before dispatch so the continuation finds them
                // when it runs as a Runnable.
                invokeImmediately.pendingState = state;
                invokeImmediately.resumeMode = 1;
                invokeImmediately.dispatcher.dispatch(invokeImmediately.getContext(), (Runnable) invokeImmediately);
            } else {
                FunctionParameterContext.initialize();
                MethodParameterContext loopHolder = MethodParameterContext.INSTANCE;
                LastErrorException eventLoop = MethodParameterContext.currentLoop();
                // Resume inline while the loop's use count stays below 2^32, otherwise queue the task
                if (eventLoop.useCount >= 4294967296L) {
                    invokeImmediately.pendingState = state;
                    invokeImmediately.resumeMode = 1;
                    InvocationMapper task = (InvocationMapper) invokeImmediately;
                    TaskQueue queue = eventLoop.queue;
                    // The queue is created lazily, on the first task that has to be queued.
                    if (queue == null) {
                        queue = new TaskQueue<>();
                        eventLoop.queue = queue;
                    }
                    queue.add(task);
                } else {
                    InvocationMapper task = (InvocationMapper) invokeImmediately;
                    // Marks the loop as in use for the inline run; decrementUseCount runs exactly
                    // once afterward, whether the run succeeds, reportFailure succeeds, or
                    // reportFailure itself throws.
                    eventLoop.incrementUseCount(true);
                    try {
                        ActiveTask job = (ActiveTask) invokeImmediately.getContext().get((ExecutionContext.Key) ActiveTask.KEY);
                        // The delegate is resumed only when the context has no ActiveTask or that
                        // task is still active.
                        if (job == null || job.isActive()) {
                            Continuation owner = invokeImmediately.delegate;
                            Object obj = invokeImmediately.contextState;
                            ExecutionContext context = owner.getContext();
                            // The delegate's thread context is applied before resuming and
                            // restored in finally; when update returns NO_ELEMENTS no completion
                            // is tracked, so restore always runs.
                            Object updateThreadContext = ThreadContexts.update(context, obj);
                            MemorySharedMemory undispatchedCompletion = updateThreadContext != ThreadContexts.NO_ELEMENTS ? CompletionSupport.updateCompletion(owner, context, updateThreadContext) : null;
                            try {
                                invokeImmediately.delegate.resumeWith(result);
                                Unit resume = Unit.INSTANCE;
                            } finally {
                                if (undispatchedCompletion == null || undispatchedCompletion.shouldRestore()) {
                                    ThreadContexts.restore(context, updateThreadContext);
                                }
                            }
                        } else {
                            CancellationException cancellation = job.getCancellationException();
                            // The cancellation callback, if the state carries one, receives the
                            // task's cancellation exception before the continuation is resumed
                            // with a failure built from that same exception.
                            if (state instanceof CancellableResult) {
                                ((CancellableResult) state).onCancellation.invoke(cancellation);
                            }
                            Continuation continuation2 = (Continuation) invokeImmediately;
                            ResumeResult.Factory factory = ResumeResult.FACTORY;
                            continuation2.resumeWith(ResumeResult.of(PCSCState.createFailure(cancellation)));
                        }
                        // Runs the loop's remaining events until processNextEvent returns false.
                        while (eventLoop.processNextEvent()) {
                        }
                    } catch (Throwable th2) {
                        try {
                            // A failure during the inline run is passed to the task's
                            // reportFailure instead of propagating to the caller.
                            task.reportFailure(th2, null);
                        } catch (Throwable th3) {
                            eventLoop.decrementUseCount();
                            throw th3;
                        }
                    }
                    eventLoop.decrementUseCount();
                }
            }
        }
    }
}

/*
 * Static helpers for creating tasks and blocking on them. call runs a Callable on a given executor
 * and returns its task at once, and forResult returns a task that is already completed. Both await
 * overloads refuse the main thread and return at once for a finished task. Otherwise they attach
 * one BlockingListener for all three outcomes, block, and then turn the task's outcome into a
 * value or an exception through getResult.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {

    /**
     * Callers reach this only with a complete task. Success is checked before cancellation, so a
     * successful task returns its result. A canceled task throws CancellationException, and any
     * other state throws ExecutionException wrapping the task's exception.
     */
    private static Object getResult(PendingTask task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else {
            throw new ExecutionException(task.getException());
        }

    }

    @Deprecated
    public static <TResult> PendingTask<TResult> call(Executor executor, Callable<TResult> callable) {
        // The null check comes before the task is created, so nothing is scheduled on a null
        // executor.
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        CompletableTask<TResult> taskCompletionSource = new CompletableTask<>();
        // The task is returned without waiting for the executor to run the callable.
        executor.execute(new CallableRunnable(taskCompletionSource, callable));
        return taskCompletionSource;
    }



    public static <TResult> PendingTask<TResult> forResult(TResult result) {
        CompletableTask<TResult> taskCompletionSource = new CompletableTask<>();
        taskCompletionSource.setResult(result);
        return taskCompletionSource;
    }

    public static <TResult> TResult await(PendingTask<TResult> task) throws InterruptedException, ExecutionException {
        if (MainThreadUtil.isMainThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        ThreadChecks.checkCallingThread();
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        // A finished task needs no listener, so its outcome is read immediately.
        if (task.isComplete()) {
            return (TResult) getResult(task);
        }
        BlockingListener taskListener = new BlockingListener<>(null);
        // The same listener receives success, failure and cancellation, each dispatched on the
        // background executor, so any outcome releases the wait below.
        task.addOnSuccessListener(TaskExecutors.BACKGROUND, (OnSuccessListener) taskListener);
        task.addOnFailureListener(TaskExecutors.BACKGROUND, taskListener);
        task.addOnCanceledListener(TaskExecutors.BACKGROUND, (OnCanceledListener) taskListener);
        taskListener.await();
        // After the release the task has settled, so getResult can map it to a value or an
        // exception.
        return (TResult) getResult(task);
    }

    public static <TResult> TResult await(PendingTask<TResult> task, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (MainThreadUtil.isMainThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        // The main-thread and calling-thread checks run before the null checks, so a null task on
        // the main thread gets IllegalStateException.
        ThreadChecks.checkCallingThread();
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        } else if (timeUnit == null) {
            throw new NullPointerException("TimeUnit must not be null");
        } else if (task.isComplete()) {
            return (TResult) getResult(task);
        } else {
            BlockingListener taskListener = new BlockingListener<>(null);
            task.addOnSuccessListener(TaskExecutors.BACKGROUND, (OnSuccessListener) taskListener);
            task.addOnFailureListener(TaskExecutors.BACKGROUND, taskListener);
            task.addOnCanceledListener(TaskExecutors.BACKGROUND, (OnCanceledListener) taskListener);
            // A false return means the time ran out. For example, a wait of 5 SECONDS with the
            // task still pending after five seconds ends in TimeoutException.
            if (taskListener.awaitWithTimeout(j, timeUnit)) {
                return (TResult) getResult(task);
            }
            throw new TimeoutException("Timed out waiting for Task");
        }
    }
}

/*
 * Runs work on an ExecutorService while turning failures into null results reported to
 * ErrorTracker. execute submits a Callable and blocks for its value, with a bounded wait on the
 * main thread; both submit overloads wrap the task so exceptions thrown while it runs are caught
 * inside the worker, and return null when the executor rejects it. pid() caches the process id,
 * refreshing it on the first call and on each call whose counter is a multiple of its divisor.
 */
package o;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class SafeExecutor {

    public static int pidValue;
    public static int pidCallCount;

    private final ExecutorService executor;

    public SafeExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public final <T> T execute(Callable<T> callable) {
        try {
            // Calls from the main thread wait for at most four seconds
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // A timeout surfaces as an exception caught below, giving null while the submitted
                // task keeps running.
                return executor.submit(callable).get(4000, TimeUnit.MILLISECONDS);
            } else {
                // Off the main thread the wait has no limit.
                return executor.submit(callable).get();
            }
        } catch (RejectedExecutionException e) {
            ErrorTracker.onError();
        } catch (Exception e) {
            ErrorTracker.onError();
        }
        return null;
    }

    public final Future<?> submit(Runnable runnable) {
        try {
            return executor.submit(new SafeRunnable(this, runnable));
        } catch (RejectedExecutionException e) {
            ErrorTracker.onError();
        }
        return null;
    }

    public final <T> Future<T> submit(final Callable<T> callable) {
        try {
            return executor.submit(new Callable<T>() {
                @Override public T call() {
                    try {
                        return callable.call();
                    } catch (Exception e) {
                        ErrorTracker.onError();
                    }
                    return null;
                }
            });
        } catch (RejectedExecutionException e) {
            ErrorTracker.onError();
        }
        return null;
    }

    public static int pid() {
        int m = pidCallCount % 5927007;
        pidCallCount += 1;
        if (m != 0) {
            return pidValue;
        }
        return pidValue = android.os.Process.myPid();
    }
}

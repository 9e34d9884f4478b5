/*
 * Wraps an executor so that an Exception thrown by any submitted task is caught inside the task
 * wrapper and goes no further than the delegate. Each runnable is wrapped in SafeRunnable before
 * it is handed on, and the delegate decides when and where it runs. Errors are not caught.
 */
package o;

import android.os.Build;

import java.util.concurrent.Executor;

final class ExceptionSafeExecutor implements Executor {
  private final Executor delegate;

  ExceptionSafeExecutor(Executor executor) {
    this.delegate = executor;
  }

  @Override
  public final void execute(Runnable runnable) {
    delegate.execute(new SafeRunnable(runnable));
  }

  static final class SafeRunnable implements Runnable {
    private final Runnable task;

    SafeRunnable(Runnable runnable) {
      this.task = runnable;
    }

    @Override
    public final void run() {
      try {
        // Only Exception is caught, so an Error thrown by the task still propagates.
        task.run();
      } catch (Exception e) {
        // The failure is swallowed so the delegate keeps running.
        if (Build.VERSION.SDK_INT < 26) {
          LogTags.join("TRuntime.", "Executor");
        } else {
          "TRuntime.".concat("Executor");
        }
      }
    }
  }
}

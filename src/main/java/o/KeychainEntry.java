/*
 * Bridges two tasks: a finished task's result is fed to the object taken from a completion source,
 * and every failure along the way is reported back to that same source.
 */
package o;

import java.util.concurrent.CancellationException;

// Runs the continuation on the task's result and forwards the returned task's outcome to the source.
final class KeychainEntry implements Runnable {
   final TaskCompletionSource source;
   final Task continuation;

   KeychainEntry(TaskCompletionSource source, Task continuation) {
      this.source = source;
      this.continuation = continuation;
   }

   @Override
   public final void run() {
      Task task;
      try {
         task = TaskCompletionSource.getTask(this.source).then(this.continuation.getResult());
      } catch (TaskRuntimeException taskException) {
         // A TaskRuntimeException that wraps an Exception is unwrapped so the source sees the real
         // cause. Any other cause, such as an Error, keeps the wrapper.
         if (taskException.getCause() instanceof Exception) {
            this.source.onFailure((Exception)taskException.getCause());
         } else {
            this.source.onFailure(taskException);
         }
         return;
      } catch (CancellationException taskException) {
         this.source.cancel();
         return;
      } catch (Exception taskException) {
         this.source.onFailure(taskException);
         return;
      }

      // A null task cannot carry listeners, so it is reported as an explicit NullPointerException
      // failure.
      if (task == null) {
         this.source.onFailure(new NullPointerException("Continuation returned null"));
         return;
      }

      // The source is registered for failure, completion and success, all on
      // TaskExecutors.executor, so the returned task's outcome reaches it there.
      task.addOnFailureListener(TaskExecutors.executor, this.source);
      task.addOnCompleteListener(TaskExecutors.executor, this.source);
      task.addOnSuccessListener(TaskExecutors.executor, this.source);
   }
}

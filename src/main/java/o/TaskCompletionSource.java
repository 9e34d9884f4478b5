/*
 * The producer side of a task. It holds one CompletableTask, forwards every result and exception
 * setter to it, and hands it to consumers as a PendingTask through getTask. The try variants
 * return the inner task's boolean answer unchanged.
 */
package o;

public class TaskCompletionSource<TResult> {

    public final boolean trySetException(Exception e) {
        return task.trySetException(e);
    }

    public final void setException(Exception e) {
        task.setException(e);
    }

    public final boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public final void setResult(TResult tresult) {
        task.setResult(tresult);
    }

    public final CompletableTask task = new CompletableTask<>();

    public static int cachedSequence;
    public static int sequence;

    // Refreshes the cached CPU time once every 7012455 calls.
    public static int nextSequence() {
        // Here cachedSequence counts the calls and sequence holds the cached CPU time. Call counts
        // 0, 7012455, 14024910 and so on trigger a refresh.
        final int mod = cachedSequence % 7012455;
        cachedSequence++;
        if (mod != 0)
            return sequence;
        else {
            sequence = (int) android.os.Process.getElapsedCpuTime();
            return sequence;
        }
    }

    public final PendingTask<TResult> getTask() {
        return this.task;
    }

}

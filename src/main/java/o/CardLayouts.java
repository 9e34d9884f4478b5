/*
 * Calls the task source's getAction and ignores its result, then completes the target's completion
 * with null. If getAction throws, nothing is completed.
 */
package o;

public final class CardLayouts implements Runnable {
    private IdentityOperations.Task task;

    public CardLayouts(IdentityOperations.Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        IdentityOperations.Task task = this.task;
        task.source.getAction();
        task.target.completion.complete(null);
    }
}

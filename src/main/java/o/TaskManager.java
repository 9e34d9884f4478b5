/*
 * Process-wide singleton holding the latest task status. Updates only move forward by sequence,
 * and null resets the status to a shared empty value.
 */
package o;

public final class TaskManager {
    private static final TaskStatus EMPTY = new TaskStatus(0, false, false, 0, 0);
    private static TaskManager instance;
    public TaskStatus current;

    public final void setCurrent(TaskStatus pIntent) {
        synchronized (this) {
            if (pIntent != null) {
                // Statuses with a lower or equal sequence are ignored, so updates that arrive out
                // of order cannot roll the status back.
                if (this.current == null || this.current.sequence < pIntent.sequence) {
                    this.current = pIntent;
                }
            } else {
                this.current = EMPTY;
            }
        }
    }

    public final TaskStatus getCurrent() {
        // Returns null until setCurrent is first called.
        return this.current;
    }

    public static TaskManager getInstance() {
        TaskManager taskManager;
        // Creates the instance lazily under the class lock, so concurrent first calls share one
        // instance.
        synchronized (TaskManager.class) {
            if (instance == null) {
                instance = new TaskManager();
            }
            taskManager = instance;
        }
        return taskManager;
    }

    private TaskManager() {
    }
}

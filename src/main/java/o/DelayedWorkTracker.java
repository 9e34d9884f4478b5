/*
 * Runs each work item once after a delay through a Scheduler, keeping one pending runnable per
 * item id. Scheduling an id again cancels the earlier runnable before posting the new one. When a
 * runnable fires, it passes the item to the enforcer's execute method.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class DelayedWorkTracker {
    static final String TAG;
    final FragmentLifecycleEnforcer enforcer;

    final Map<String, Runnable> runnables = new HashMap();
    final Scheduler scheduler;

    static {
        TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(FragmentLifecycleEnforcer fragmentLifecycleEnforcer, Scheduler scheduler) {
        this.enforcer = fragmentLifecycleEnforcer;
        this.scheduler = scheduler;
    }

    public final void schedule(final WorkItem workItem) {
        // Because the old runnable is removed and cancelled, the last schedule call for an id
        // wins.
        Runnable remove = this.runnables.remove(workItem.id);
        if (remove != null) {
            this.scheduler.cancel(remove);
        }
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                WorkLogger.get();
                String tag = DelayedWorkTracker.TAG;
                Object[] args = {workItem.id};
                DelayedWorkTracker.this.enforcer.execute(workItem);
            }
        };
        this.runnables.put(workItem.id, task);
        // The delay is the trigger time minus the current time in milliseconds. A trigger time
        // already in the past gives a negative delay.
        this.scheduler.postDelayed(workItem.getTriggerAt() - System.currentTimeMillis(), task);
    }
}

/*
 * Combines seven constraint controllers built over the application context and forwards their met
 * and unmet reports to one listener. Met ids are filtered first, so an id still listed by any
 * tracked controller is held back. Every public method and callback synchronizes on one private
 * lock object. Because Java monitors are reentrant, onConstraintsMet can call isEligible while it
 * already holds that lock.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DiagnosticsWorker implements ConstraintController.Listener {

    private final ConstraintController<?>[] controllers;

    private final ConstraintListener listener;

    private final Object lock;

    public final void replace(Iterable<WorkSpec> param) {
        // The controllers go through three passes. Each attached controller is detached first
        // (owner cleared, track called with null). Only then is its work set replaced. Afterwards
        // each controller is attached to this worker again. As a result, no replacement runs while
        // a controller has this worker as its owner.
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                if (controller.owner != null) {
                    controller.owner = null;
                    controller.track(null, controller.tag);
                }
            }
            for (ConstraintController<?> controller : controllers) {
                controller.replace(param);
            }
            for (ConstraintController controller : controllers) {
                if (controller.owner != this) {
                    controller.owner = this;
                    controller.track(this, controller.tag);
                }
            }
        }
    }

    public final void resetAll() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                List<String> matchingIds = controller.matchingIds;
                // Only controllers whose list is not empty are cleared and reported, so a
                // controller with no matches gets no onChanged call.
                if (!matchingIds.isEmpty()) {
                    matchingIds.clear();
                    controller.callback.onChanged(controller);
                }
            }
        }
    }

    public final boolean isEligible(String param) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object currentValue = controller.tag;
                // An id is withheld only when a controller has a non-null tag, that tag is
                // tracked, and the id is in that controller's matching list. Otherwise the loop
                // falls through and the result is true.
                if (currentValue != null && controller.isTracked(currentValue)) {
                    List<String> tagList = controller.matchingIds;
                    if (tagList.contains(param)) {
                        Logger.flush();
                        controller.getClass().getSimpleName();
                        return false;
                    }
                }
            }
            return true;
        }
    }

    @Override
    public final void onConstraintsMet(List<String> list) {
        synchronized (lock) {
            // The filtered list is passed on even when it is empty. For example, if ids a and b
            // arrive and only b is still listed by a tracked controller, the listener receives
            // just a.
            List<String> result = new ArrayList<>();
            for (String id : list) {
                if (isEligible(id)) {
                    Logger.flush();
                    (new Object[1])[0] = id;
                    result.add(id);
                }
            }
            ConstraintListener callback = listener;
            if (callback != null) {
                callback.onConstraintsMet(result);
            }
        }
    }

    @Override
    public final void onConstraintsUnmet(List<String> list) {
        synchronized (lock) {
            // Unmet ids are forwarded unfiltered, and nothing is sent when no listener was given.
            ConstraintListener callback = listener;
            if (callback != null) {
                callback.onConstraintsUnmet(list);
            }
        }
    }

    public DiagnosticsWorker(
            Context context,
            TaskExecutor taskExecutor, ConstraintListener constraintListener) {
        super();
        // Each tracker gets the application context rather than the caller's context.
        Context appContext = context.getApplicationContext();
        listener = constraintListener;
        controllers = new ConstraintController[]{
                new BatteryNotLowTracker(appContext, taskExecutor),
                new StorageNotLowTracker(appContext, taskExecutor),
                new NetworkConnectedTracker(appContext, taskExecutor),
                new NetworkUnmeteredTracker(appContext, taskExecutor),
                new NetworkNotRoamingTracker(appContext, taskExecutor),
                new BatteryChargingTracker(appContext, taskExecutor),
                new NetworkMeteredTracker(appContext, taskExecutor)
        };
        lock = new Object();
    }

    static {
        Logger.setTag("WorkConstraintsTracker");
    }
}

/*
 * Shares one tracked value of type T among registered listeners. The first listener added triggers
 * readState and startTracking, and removing the last one triggers stopTracking. setState pushes
 * changes to a snapshot of the listeners on the task executor. One lock guards both the listener
 * set and the state.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class Features<T> {
    static {
        setOffscreenPageLimit.setTag("ConstraintTracker");
    }

    private final Object lock = new Object();
    T state;
    protected final getMsgIndex taskExecutor;
    protected final Context appContext;
    private final Set<WorkerParameters<T>> listeners = new LinkedHashSet<>();

    Features(Context appContext, getMsgIndex taskExecutor) {
        // The application context is kept so the tracker does not hold on to the caller's context.
        this.appContext = appContext.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public final void addListener(WorkerParameters<T> listener) {
        synchronized (this.lock) {
            // A duplicate add returns false, so an already registered listener gets no second
            // callback.
            if (this.listeners.add(listener)) {
                if (this.listeners.size() == 1) {
                    this.state = readState();
                    setOffscreenPageLimit.debug();
                    getClass().getSimpleName();
                    startTracking();
                }
                // Every newly added listener receives the current state at once, on the calling
                // thread and while the lock is held.
                listener.read(this.state);
            }
        }
    }

    public final void removeListener(WorkerParameters<T> listener) {
        synchronized (this.lock) {
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(final T newState) {
        synchronized (this.lock) {
            if (this.state != newState) {
                // Equal states are dropped without notifying. Setting null over a non-null state
                // still counts as a change, since equals(null) is false.
                if (this.state != null && this.state.equals(newState)) {
                    return;
                }
                this.state = newState;
                // The copy fixes who is notified, so listeners added or removed afterwards do not
                // affect this batch.
                final List<WorkerParameters<T>> listenersCopy = new ArrayList<>(this.listeners);
                this.taskExecutor.RemoteActionCompatParcelizer().execute(new Runnable() {
                    @Override
                    public final void run() {
                        for (WorkerParameters<T> listener : listenersCopy) {
                            // The state is read when the task runs, not captured from newState, so
                            // a later setState can deliver its newer value here.
                            listener.read(Features.this.state);
                        }
                    }
                });
                return;
            }
        }
    }

    public abstract void stopTracking();

    public abstract T readState();

    public abstract void startTracking();
}

/*
 * Tracks a task whose readiness depends on other tracked tasks, together with a finished flag and
 * a stored error. Dependencies are added and copied under the object's monitor, so readiness
 * checks run over a snapshot. Priority is fixed at NORMAL, and ordering delegates to
 * TaskPriority.compare. Two static helpers test an object's interfaces and return a cached thread
 * priority.
 */
package biometry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ConnectedDevices implements DependencyHolder, PriorityHolder, TrackedTask {
    public static int readCounter = 0;
    public static int writeCounter = 0;

    public final List<TrackedTask> devices = new ArrayList<>();
    private final AtomicBoolean flag = new AtomicBoolean(false);
    private final AtomicReference<Throwable> failure = new AtomicReference<>(null);

    @Override
    public final void addDependency(Object dependency) {
        // The cast runs before the lock, so an argument that is not a TrackedTask throws
        // ClassCastException and nothing is added.
        TrackedTask task = (TrackedTask) dependency;
        synchronized (this) {
            this.devices.add(task);
        }
    }

    @Override
    public final Collection<TrackedTask> getDependencies() {
        synchronized (this) {
            // Returns a read-only view of the live list, not a copy, so tasks added later show
            // through it.
            return Collections.unmodifiableCollection(this.devices);
        }
    }

    @Override
    public final boolean areDependenciesMet() {
        List<TrackedTask> snapshot;
        synchronized (this) {
            // Copying under the lock lets isFinished be called on each task without holding this
            // monitor; an empty list yields true.
            snapshot = new ArrayList<>(this.devices);
        }
        for (TrackedTask task : snapshot) {
            if (!task.isFinished()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void setFinished(boolean finished) {
        synchronized (this) {
            this.flag.set(finished);
        }
    }

    @Override
    public final boolean isFinished() {
        return this.flag.get();
    }

    @Override
    public TaskPriority getPriority() {
        return TaskPriority.NORMAL;
    }

    @Override
    public final void setError(Throwable error) {
        // Only the latest error is kept; each call overwrites the previous one.
        this.failure.set(error);
    }

    @Override
    public int compareTo(Object o) {
        return TaskPriority.compare(this, o);
    }

    // True when the object implements all three task interfaces.
    public static boolean implementsAll(Object candidate) {
        boolean result = false;

        try {
            DependencyHolder holder = (DependencyHolder) candidate;
            TrackedTask task = (TrackedTask) candidate;
            PriorityHolder priorityHolder = (PriorityHolder) candidate;
            // Casting null never throws, so a null candidate reaches this test and yields false.
            if (holder != null && task != null && priorityHolder != null) {
                result = true;
            }
        } catch (ClassCastException ignored) {
        }

        return result;
    }

    // Re-reads the current thread's priority only once every 8039488 calls.
    public static int nextPriority() {
        int count = readCounter;
        int remainder = count % 8039488;
        readCounter = count + 1;
        // The first call sees count 0 and reads the priority; the next 8039487 calls return that
        // cached value.
        if (remainder == 0) {
            writeCounter = Thread.currentThread().getPriority();
        }

        return writeCounter;
    }

}

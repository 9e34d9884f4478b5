/*
 * Deprecated abstract base whose instance operations all throw UnsupportedOperationException
 * unless a subclass overrides them. A static set tracks instances through a WeakHashMap, so an
 * entry disappears once its instance is no longer strongly referenced.
 */
package o;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class LegacyWorkManager {
    private static final Set<LegacyWorkManager> instances = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * The lock covers only the read of the field. Callers receive the shared set itself, so later
     * additions and collections show through it.
     */
    public static Set<LegacyWorkManager> getInstances() {
        Set<LegacyWorkManager> set;
        synchronized (instances) {
            set = instances;
        }
        return set;
    }

    public <A extends ClientSpec.Listener, T extends RequestFactory.Builder<? extends Result, A>> T enqueue(T t) {
        throw new UnsupportedOperationException();
    }

    public void cancelAll() {
        throw new UnsupportedOperationException();
    }

    public void cancelAll(StartCallback obj) {
        throw new UnsupportedOperationException();
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public void register(StartCallback obj) {
        throw new UnsupportedOperationException();
    }

    public boolean isRegistered(EndFilter filter) {
        throw new UnsupportedOperationException();
    }

    /**
     * Marker interface that adds no members to Observer.
     */
    @Deprecated
    public interface Listener extends Observer {
    }

    /**
     * Marker interface that adds no members to Tracker.
     */
    @Deprecated
    public interface Callback extends Tracker {
    }
}

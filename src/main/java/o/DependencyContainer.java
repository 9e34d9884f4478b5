/*
 * Process-wide singleton that builds components from ComponentInitializer classes and caches each
 * result by initializer class. resolve creates an initializer through its no-argument constructor
 * and resolves its listed dependencies depth-first. Only then does it call create with the
 * application context. The caller's set holds the classes currently being built and is used to
 * detect cycles. On API 18+, each build is wrapped in a trace section.
 */
package o;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DependencyContainer {
    private static final Object lock = new Object();
    public final Set<Class<? extends ComponentInitializer<?>>> initializers;
    private static volatile DependencyContainer instance;
    final Map<Class<?>, Object> instances;
    final Context appContext;

    private DependencyContainer(Context context) {
        // Only the application context is kept, whatever context the caller passes in.
        this.appContext = context.getApplicationContext();
        this.initializers = new HashSet<>();
        this.instances = new HashMap<>();
    }

    public static DependencyContainer getInstance(Context context) {
        // Double-checked locking: the volatile field and a second null check under the lock make
        // sure concurrent first calls create only one container.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DependencyContainer(context);
                }
            }
        }
        return instance;
    }

    final <T> T resolve(Class<? extends ComponentInitializer<?>> cls, Set<Class<?>> set) {
        boolean tracing = TraceState.isEnabled();
        Object result;
        try {
            if (tracing) {
                String simpleName = cls.getSimpleName();
                if (Build.VERSION.SDK_INT >= 18) {
                    TraceSection.write(simpleName);
                }
            }
            // A class already on the current path means it depends on itself, directly or
            // transitively, as in A→B→A.
            if (set.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{cls.getName()}));
            }
            if (this.instances.containsKey(cls)) {
                result = this.instances.get(cls);
            } else {
                set.add(cls);
                try {
                    ComponentInitializer<?> initializer = (ComponentInitializer<?>) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls2 : (List<Class>) dependencies) {
                            if (!this.instances.containsKey(cls2)) {
                                // The returned value is dropped; this call only makes sure the
                                // dependency is created and cached before create runs.
                                resolve(cls2, set);
                            }
                        }
                    }
                    result = initializer.create(this.appContext);
                    // cls leaves the path only after a successful build. Any failure, including a
                    // cycle found in a nested resolve, reaches the caller wrapped in
                    // StartupException.
                    set.remove(cls);
                    this.instances.put(cls, result);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
        } finally {
            // Ends the trace section on API 18+ whether the build succeeded or threw.
            if (Build.VERSION.SDK_INT >= 18) {
                TraceSection.write();
            }
        }
        return (T) result;
    }
}

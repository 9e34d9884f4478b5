/*
 * Restricts a DependencyContainer to the dependencies a component declared. The constructor sorts
 * each declared dependency into sets by injection and kind. Every lookup method checks its set
 * before delegating, and throws MissingDependencyException for anything undeclared. An
 * EventPublisher request is answered with a Wrapped that carries the component's exposed classes
 * alongside the real publisher.
 */
package shared;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

final class FilteredComponentContainer implements DependencyContainer {
    /**
     * Taken from the component; when non-empty, it makes EventPublisher a declared direct
     * dependency.
     */
    private final Set<Class<?>> exposedClasses;
    private final DependencyContainer delegate;
    private final Set<ServiceKey<?>> directDeps;
    private final Set<ServiceKey<?>> directSetDeps;
    private final Set<ServiceKey<?>> deferredDeps;
    private final Set<ServiceKey<?>> providerDeps;
    private final Set<ServiceKey<?>> providerSetDeps;

    /**
     * Pairs the real publisher with the exposed class set that is handed out to the component.
     */
    static final class Wrapped implements EventPublisher {
        private final EventPublisher delegate;
        private final Set<Class<?>> exposedClasses;

        public Wrapped(Set<Class<?>> set, EventPublisher promise) {
            this.exposedClasses = set;
            this.delegate = promise;
        }
    }

    FilteredComponentContainer(ComponentSpec<?> component, DependencyContainer container) {
        Set hashSet = new HashSet();
        Set hashSet2 = new HashSet();
        Set hashSet3 = new HashSet();
        Set hashSet4 = new HashSet();
        Set hashSet5 = new HashSet();
        // Injection 0 with kind 2 goes to direct set dependencies, and other injection 0 goes to
        // direct ones. Injection 2 goes to deferred. Any other injection goes to provider-of-set
        // when kind is 2 and to provider otherwise, so injection 1 with kind 2 lands in
        // providerSetDeps.
        for (DependencySpec dependency : component.dependencies) {
            ServiceKey key;
            if (dependency.injection == 0) {
                if (dependency.kind == 2) {
                    hashSet4.add(dependency.key);
                } else {
                    hashSet.add(dependency.key);
                }
            } else if (dependency.injection == 2) {
                key = dependency.key;
                hashSet3.add(key);
            } else if (dependency.kind == 2) {
                key = dependency.key;
                hashSet5.add(key);
            } else {
                key = dependency.key;
                hashSet2.add(key);
            }
        }
        // Lets a component with exposed classes fetch EventPublisher without declaring it.
        if (!component.exposedClasses.isEmpty()) {
            hashSet.add(ServiceKey.of(EventPublisher.class));
        }
        // Wrapping the sets as unmodifiable fixes the declarations once construction ends.
        this.directDeps = Collections.unmodifiableSet(hashSet);
        this.providerDeps = Collections.unmodifiableSet(hashSet2);
        this.deferredDeps = Collections.unmodifiableSet(hashSet3);
        this.directSetDeps = Collections.unmodifiableSet(hashSet4);
        this.providerSetDeps = Collections.unmodifiableSet(hashSet5);
        this.exposedClasses = component.exposedClasses;
        this.delegate = container;
    }

    @Override
    public final <T> T getByClass(Class<T> cls) {
        // Building a key from the class makes getByClass check the same declarations as getByKey.
        if (this.directDeps.contains(ServiceKey.of((Class) cls))) {
            Object instance = this.delegate.getByClass((Class) cls);
            // Only EventPublisher is wrapped; every other instance passes through unchanged.
            if (!cls.equals(EventPublisher.class)) {
                return (T) instance;
            }
            return (T) new Wrapped(this.exposedClasses, (EventPublisher) instance);
        }
        throw new MissingDependencyException(String.format("Attempting to request an undeclared dependency %s.", new Object[]{cls}));
    }

    @Override
    public final <T> T getByKey(ServiceKey<T> key) {
        if (this.directDeps.contains(key)) {
            T instance = this.delegate.getByKey(key);
            if (!key.equals(ServiceKey.of(EventPublisher.class))) {
                return instance;
            }
            return (T) new Wrapped(this.exposedClasses, (EventPublisher) instance);
        }
        throw new MissingDependencyException(String.format("Attempting to request an undeclared dependency %s.", new Object[]{key}));
    }

    @Override
    public final <T> ValueProvider<T> providerByClass(Class<T> cls) {
        return providerByKey(ServiceKey.of(cls));
    }

    @Override
    public final <T> ValueProvider<T> providerByKey(ServiceKey<T> key) {
        // Provider requests are checked only against providerDeps, so a dependency declared for
        // direct injection cannot be fetched as a provider.
        if (this.providerDeps.contains(key)) {
            return this.delegate.providerByKey(key);
        }
        throw new MissingDependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", new Object[]{key}));
    }

    @Override
    public final <T> ValueProvider<Set<T>> setProviderByKey(ServiceKey<T> key) {
        if (this.providerSetDeps.contains(key)) {
            return this.delegate.setProviderByKey(key);
        }
        throw new MissingDependencyException(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", new Object[]{key}));
    }

    @Override
    public final <T> Set<T> setByKey(ServiceKey<T> key) {
        // A Set<T> request needs a direct set declaration for that key.
        if (this.directSetDeps.contains(key)) {
            return this.delegate.setByKey(key);
        }
        throw new MissingDependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", new Object[]{key}));
    }
}

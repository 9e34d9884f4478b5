/*
 * Base class that gives each instance its own StateStore and a StateAccess built over that store.
 */
package app;

public abstract class StoreOwner<T extends StoreOwner> {
    final StateStore store;
    final StateAccess access;

    public StoreOwner() {
        this.store = new StateStore(Pair.create());
        this.access = new StateAccess(this.store);
    }
}

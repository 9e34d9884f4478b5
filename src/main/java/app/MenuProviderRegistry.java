/*
 * Holds menu providers in a copy-on-write list, together with any lifecycle observer bound to each
 * one, and runs the invalidation callback whenever a provider is removed.
 */
package app;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuProviderRegistry {
    /**
     * Copy-on-write, so iteration over providers can go on while one is being removed.
     */
    public final CopyOnWriteArrayList<MenuEntryProvider> providers = new CopyOnWriteArrayList<>();
    public final Runnable onInvalidateMenu;
    private final Map<MenuEntryProvider, LifecycleContainer> lifecycleContainers = new HashMap();

    public MenuProviderRegistry(Runnable onInvalidateMenu) {
        this.onInvalidateMenu = onInvalidateMenu;
    }

    public final void removeMenuProvider(MenuEntryProvider provider) {
        this.providers.remove(provider);
        // A provider may have no lifecycle container; then only the list removal and the
        // invalidation happen.
        LifecycleContainer container = this.lifecycleContainers.remove(provider);
        if (container != null) {
            container.lifecycle.removeObserver(container.observer);
            container.observer = null;
        }
        // Runs even if the provider was never registered.
        this.onInvalidateMenu.run();
    }

    static final class LifecycleContainer {
        ObservedLifecycle lifecycle;
        LifecycleEventListener observer;
    }
}

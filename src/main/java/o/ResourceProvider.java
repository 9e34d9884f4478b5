/*
 * Supplies the shared Dependency instance through the ValueProvider interface, throwing a
 * NullPointerException while the static field is still unset.
 */
package o;

public final class ResourceProvider implements ValueProvider<Dependency> {
    /**
     * The nested holder class creates the single INSTANCE the first time INSTANCE is read.
     */
    public static final class InstanceHolder {
        public static final ResourceProvider INSTANCE = new ResourceProvider();
    }

    @Override
    public final Object get() {
        Dependency dependency = Dependency.instance;
        if (dependency == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dependency;
    }
}

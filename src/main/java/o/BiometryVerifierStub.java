/*
 * Abstract set of map entries. contains and remove return false for anything that is not a
 * Map.Entry, including null. Otherwise they pass the entry on to containsEntry or removeEntry.
 */
package o;

public abstract class BiometryVerifierStub<E extends java.util.Map.Entry<? extends K, ? extends V>, K, V> extends getCLA<E> {
    public boolean removeEntry(java.util.Map.Entry<?, ?> entry) {
        // Calls the superclass remove directly, because this class's own remove routes back into
        // removeEntry and would loop.
        return super.remove(entry);
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof java.util.Map.Entry)) {
            return false;
        }
        java.util.Map.Entry element2 = (java.util.Map.Entry) element;
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(element2, "");
        return containsEntry(element2);
    }

    public abstract boolean containsEntry(java.util.Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof java.util.Map.Entry)) {
            return false;
        }
        return removeEntry((java.util.Map.Entry) element);
    }
}

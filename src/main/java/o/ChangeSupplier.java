/*
 * Exposes a single getStatusChange of any type argument to callers.
 */
package o;

public interface ChangeSupplier {
    getStatusChange<?> getChange();
}

/*
 * Extends ValueSupplier under this package's name, adding no members.
 */
package app;

import o.ValueSupplier;

public interface TypedValueSupplier<T> extends ValueSupplier<T> {
}

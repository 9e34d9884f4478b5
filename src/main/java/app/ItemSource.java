/*
 * Declares a generic item sink that also exposes its collected items and whether it is empty.
 */
package app;

import java.util.Collection;

public interface ItemSource<T> {
    void accept(T item);

    Collection<T> getItems();

    boolean isEmpty();
}

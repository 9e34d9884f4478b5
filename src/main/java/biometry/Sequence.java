/*
 * A minimal abstraction that only supplies an iterator over its elements.
 */
package biometry;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}

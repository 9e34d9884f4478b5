/*
 * Supplies a value of type E and lets callers subscribe to Boolean results.
 */
package o;

public interface ValueSource<E> {
    Object subscribe(ResultCallback<? super Boolean> callback);

    E get();
}

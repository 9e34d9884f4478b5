/*
 * Lets a Throwable type create new instances of its own type through create.
 */
package o;

public interface ThrowableSource<T extends Throwable & ThrowableSource<T>> {
    T create();
}

/*
 * Single-method function that turns a value of type T into one of type U.
 */
package o;

public interface Converter<T, U> {
    U convert(T value);
}

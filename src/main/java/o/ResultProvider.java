/*
 * Generic callback that takes any number of untyped arguments and returns an R.
 */
package o;

public interface ResultProvider<R> {
    R invoke(Object... args);
}

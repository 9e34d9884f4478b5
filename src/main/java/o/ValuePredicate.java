/*
 * Both a source and a collector of T that can also test a value.
 */
package o;

public interface ValuePredicate<T> extends isSupportedNativeType<T>, getWebStartLibraryPath<T> {
    boolean matches(T value);

}

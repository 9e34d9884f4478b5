/*
 * Generic interface with a timeout accessor and a two-argument boolean test.
 */
package o;

public interface writeArray<R> {
    setTimeout getTimeout();

    boolean test(Object first, Object second);
}

/*
 * Combines a readable value (write) with a setter (read) and matches.
 */
package o;

public interface MutableSource<T> extends isUnpacked<T>, ValuePredicate<T> {
    @Override
    T write();
    void read(T t);

}

/*
 * Indexed view offering a count, per-index names and flags, and a nested TypeInfo for each index.
 */
package o;

public interface TypeInfo {
    Reading getReading();

    TypeInfo forIndex(int i);

    int getCount();

    String getName();

    boolean hasValue();

    boolean isSet(int i);

    String nameAt(int i);
}

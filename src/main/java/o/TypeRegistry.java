/*
 * Tracks a current getOSType that is set directly or chosen by index.
 */
package o;

public interface TypeRegistry {
    getOSType<?> current();
    void setCurrent(getOSType<?> value);
    void select(int index);
    int read();
}

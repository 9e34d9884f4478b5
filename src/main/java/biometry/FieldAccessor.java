/*
 * Sets a typed value on a FieldTarget and exposes its type information.
 */
package biometry;

public interface FieldAccessor<T> {
    void setValue(FieldTarget target, T value);

    TypeInfo typeInfo();
}

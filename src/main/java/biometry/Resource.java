/*
 * A resource and its builder both serve as value sources, and each resource can hand out a
 * builder.
 */
package biometry;

public interface Resource<V> extends ResourceBase<V>, ValueSource<V> {

    Builder<V> builder();

    V value();

    interface Builder<V> extends BuilderBase<V>, ValueSource<V> {
    }
}

/*
 * TypeHandler that also exposes handlers for its children and its parameters.
 */
package o;

public interface Structure2<T> extends TypeHandler<T> {
    TypeHandler<?>[] childHandlers();

    TypeHandler<?>[] parameterHandlers();
}

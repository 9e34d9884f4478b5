package core;

/**
 * Marker subtype of BaseContract for the same V, adding no members.
 */
public interface TypedContract<V> extends BaseContract<V> {
}

package o;

/**
 * Marker interface with no members; T must be comparable to itself or a supertype.
 */
public interface CallbackProxy<T extends Comparable<? super T>> {
}

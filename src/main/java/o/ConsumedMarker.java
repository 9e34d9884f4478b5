package o;

/**
 * An implementation of Hashable with no members of its own.
 */
public final class ConsumedMarker implements Hashable {}

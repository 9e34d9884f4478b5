package o;

/**
 * Declares no members; ExtendedMarker and DerivedMarker extend it.
 */
public interface BaseMarker {
}

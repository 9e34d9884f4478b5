/*
 * Marker interface with no members of its own, extending BaseMarker.
 */
package o;

public interface DerivedMarker extends BaseMarker {
}

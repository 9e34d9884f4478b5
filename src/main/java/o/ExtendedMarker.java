/*
 * Marker interface that adds no members to BaseMarker.
 */
package o;

public interface ExtendedMarker extends BaseMarker {
}

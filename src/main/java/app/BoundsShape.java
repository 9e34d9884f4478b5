/*
 * Declares an empty interface that types can implement only as a marker.
 */
package app;

public interface BoundsShape {
}

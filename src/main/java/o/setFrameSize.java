/*
 * Declares a public interface with no members, usable as a type marker.
 */
package o;

public interface setFrameSize {
}

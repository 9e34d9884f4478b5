/*
 * Names the two orientations, horizontal and vertical, as enum constants.
 */
package o;

public enum CameraNames {
    HORIZONTAL,
    VERTICAL
}

/*
 * A PlanePoint extended with a third float coordinate, z, fixed at construction.
 */
package o;

public final class PinPoint extends PlanePoint {
    final float z;

    PinPoint(float f, float f2, float f3) {
        super(f, f2);
        this.z = f3;
    }
}

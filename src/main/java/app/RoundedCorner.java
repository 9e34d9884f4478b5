/*
 * Adds a scaled circular corner arc to a path.
 */
package app;

public final class RoundedCorner extends CornerShape {
    float previous = -1.0f;

    @Override
    public final void buildPath(PathBuilder path, float angle, float scale, float radius) {
        path.start(0.0f, radius * scale, 180.0f, 180.0f - angle);
        // The bounding square's side is twice the scaled radius, so radius 4 and scale 2 give 16.
        float size = radius * 2.0f * scale;
        path.addArc(0.0f, 0.0f, size, size, 180.0f, angle);
    }
}

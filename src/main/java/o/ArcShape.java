/*
 * Starts the writer at (0, r), with r = gap × offsetX, then draws a line to the point at the given
 * angle on the circle of radius r.
 */
package o;

public final class ArcShape extends Shape {
    float lastValue = -1.0f;

    @Override
    public final void arcTo(final PathWriter writer, final float angle, final float offsetX, final float gap) {
        writer.startAt(0.0f, gap * offsetX, 180.0f, 180.0f - angle);
        final float tmp = (float) (Math.sin(Math.toRadians(angle)) * gap * offsetX);
        // sin(90 − angle) equals cos(angle), so at angle 90 the line ends at (r, 0).
        final float y = (float) (Math.sin(Math.toRadians(90.0f - angle)) * gap * offsetX);
        writer.lineTo(tmp, y);
    }
}

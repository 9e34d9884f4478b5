/*
 * drawEdge adds to an EdgePath a line along y = 0 that ends at x = f, with a cradle cutout centred
 * at f2 + shift whose depth and corner radius scale with f3. A zero endSize or a cutout with no
 * depth gives a plain line. nextPriority caches a thread priority.
 */
package o;

public final class UnlockPinRequest extends EdgeDrawer implements Cloneable {
    public static int sCounter;
    public static int sPriority = 0;
    public float cradleVerticalOffset;
    public float endSize;
    public float ratio;
    public float shift;
    public float startSize;
    public float strokeWidth;

    public UnlockPinRequest(float f, float f2, float f3) {
        // ratio starts at -1, which drawEdge treats as a circular cradle.
        this.ratio = -1.0f;
        this.startSize = f;
        this.strokeWidth = f2;
        if (f3 < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = f3;
        this.shift = 0.0f;
    }

    @Override
    public final void drawEdge(float f, float f2, float f3, EdgePath presence) {
        float f4 = this.endSize;
        if (f4 == 0.0f) {
            presence.lineTo(f, 0.0f);
            return;
        }
        float f5 = ((this.startSize * 2.0f) + f4) / 2.0f;
        float f6 = this.strokeWidth * f3;
        float f7 = f2 + this.shift;
        float f8 = (this.cradleVerticalOffset * f3) + ((1.0f - f3) * f5);
        // f8 grows towards f5 as f3 falls and reaches it at f3 = 0; with no depth left, the edge
        // stays flat.
        if (f8 / f5 >= 1.0f) {
            presence.lineTo(f, 0.0f);
            return;
        }
        float f9 = this.ratio * f3;
        // a ratio of -1 or one matching the diameter gives a round cradle
        boolean circular = this.ratio == -1.0f || Math.abs((this.ratio * 2.0f) - f4) < 0.1f;
        float f10;
        if (!circular) {
            f10 = 1.75f;
            f8 = 0.0f;
        } else {
            f10 = 0.0f;
        }
        float f11 = f5 + f6;
        float f12 = f8 + f6;
        // The horizontal distance between the cradle centre and each corner-arc centre, from their
        // centre distance f5 + f6 and vertical gap f8 + f6.
        float sqrt = (float) Math.sqrt((double) ((f11 * f11) - (f12 * f12)));
        float f13 = f7 - sqrt;
        float f14 = f7 + sqrt;
        float degrees = (float) Math.toDegrees(Math.atan((double) (sqrt / f12)));
        float f15 = (90.0f - degrees) + f10;
        presence.lineTo(f13, 0.0f);
        float f16 = 2.0f * f6;
        presence.addArc(f13 - f6, 0.0f, f13 + f6, f16, 270.0f, degrees);
        if (circular) {
            // One arc on the cradle circle, symmetric about its bottom point at 90 degrees.
            presence.addArc(f7 - f5, -f5 - f8, f7 + f5, f5 - f8, 180.0f - f15, (f15 * 2.0f) - 180.0f);
        } else {
            float f17 = f9 * 2.0f;
            float f18 = f7 - f5;
            float f19 = f9 + this.startSize;
            // Otherwise two arcs, each sweeping half the circular case's angle, are joined by a
            // straight line.
            presence.addArc(f18, -f19, f18 + (this.startSize + f17), f19, 180.0f - f15, ((f15 * 2.0f) - 180.0f) / 2.0f);
            float f20 = f7 + f5;
            presence.lineTo(f20 - ((this.startSize / 2.0f) + f9), this.startSize + f9);
            presence.addArc(f20 - (f17 + this.startSize), -f19, f20, f19, 90.0f, f15 - 90.0f);
        }
        presence.addArc(f14 - f6, 0.0f, f14 + f6, f16, 270.0f - degrees, degrees);
        presence.lineTo(f, 0.0f);
    }

    public static int nextPriority() {
        // Reads the priority on the first call and on every 9275478th call after it. Other calls
        // return the cached value, which may come from another thread.
        int i = sCounter % 9275478;
        sCounter++;
        if (i != 0) {
            return sPriority;
        }
        sPriority = Thread.currentThread().getPriority();
        return sPriority;
    }
}

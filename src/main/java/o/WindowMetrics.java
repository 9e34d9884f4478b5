/*
 * Value wrapper around a BoundsHolder built from a Rect. Equality requires the same runtime class
 * and equal bounds, and the hash comes from the bounds alone. toString prints the bounds as a new
 * Rect.
 */
package o;

import android.graphics.Rect;

public final class WindowMetrics {

    final BoundsHolder bounds;

    private WindowMetrics(BoundsHolder bounds) {
        super();
        Preconditions.checkNotNull(bounds, "");
        this.bounds = bounds;
    }

    public WindowMetrics(Rect source) {
        // The source is checked for null before it is wrapped, so no BoundsHolder is built from a
        // null Rect.
        Preconditions.checkNotNull(source, "");
        BoundsHolder bounds = new BoundsHolder(source);
        Preconditions.checkNotNull(bounds, "");
        this.bounds = bounds;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WindowMetrics { bounds: ");
        sb.append(new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom));
        sb.append(" }");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        // Null and objects of another class are unequal without their bounds being compared.
        if (rhs != null && Preconditions.areEqual(getClass(), rhs.getClass())) {
            return Preconditions.areEqual(bounds, ((WindowMetrics) rhs).bounds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return bounds.hashCode();
    }

}

/*
 * Describes a keyed entry with values and two points on one horizontal line.
 */
package app;

public final class KeyInfo {
    public final int id;
    public final KeyPoint[] pins;
    public final int[] values;

    public KeyInfo(int id, int[] values, int x1, int x2, int y) {
        this.id = id;
        this.values = values;
        // Both points take the same y, so they differ only in x.
        KeyPoint[] pins = new KeyPoint[2];
        pins[0] = new KeyPoint(x1, (float) y);
        pins[1] = new KeyPoint(x2, (float) y);
        this.pins = pins;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and the hash use only id, ignoring values and pins.
        if (obj instanceof KeyInfo) {
            KeyInfo info = (KeyInfo) obj;
            return id == info.id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(id).hashCode();
    }
}

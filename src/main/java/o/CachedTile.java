/*
 * Holds one cached bitmap tile with its id, bounds rectangle, readiness flag and level. Equality
 * compares only the id and the four edges of bounds, so tiles that differ in bitmap, ready or
 * level still count as equal.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.RectF;

final public class CachedTile {
    public int id;
    public RectF bounds;
    public Bitmap bitmap;
    public boolean ready;
    public int level;

    public CachedTile(int id, Bitmap bitmap, RectF bounds, boolean ready, int level) {
        this.id = id;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.ready = ready;
        this.level = level;
    }

    @Override
    public final boolean equals(Object value) {
        if (!(value instanceof CachedTile)) {
            return false;
        }

        CachedTile cachedTile = (CachedTile) value;
        // Reads bounds on both tiles, so both need non-null bounds, and compares the float edges
        // exactly with ==.
        return (cachedTile.id == id &&
                cachedTile.bounds.left == bounds.left &&
                cachedTile.bounds.right == bounds.right &&
                cachedTile.bounds.top == bounds.top &&
                cachedTile.bounds.bottom == bounds.bottom);
    }
}

/*
 * Mutable BoundsShape with public left, top and right edge fields.
 */
package app;

public final class BoundingRectangle implements BoundsShape {
   public int left;
   public int top;
   public int right;
}

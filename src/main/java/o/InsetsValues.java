/*
 * Mutable holder for two public integer insets, top and left.
 */
package o;

public final class InsetsValues {
  public int top, left;
}

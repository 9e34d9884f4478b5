/*
 * BaseValue subclass that adds one public, mutable int field.
 */
package o;

public final class RollValue extends BaseValue {
    public int value;
}

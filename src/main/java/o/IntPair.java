/*
 * Mutable pair of public int fields, usable wherever a ValueHolder is expected.
 */
package o;

public class IntPair implements ValueHolder {
    public int first;
    public int second;
}

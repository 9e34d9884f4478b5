/*
 * A holder of sixteen public mutable fields, twelve ints and four chars, that adds no methods;
 * rightChar is an int while leftChar is a char.
 */
package support;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeState extends support.StateHelpers {
    public int colA;
    public int count;
    public char current;
    public char firstChar;
    public int index;
    public int key;
    public char leftChar;
    public int length;
    public int mediaItemCol;
    public int position;
    public char previous;
    public int rightChar;
    public int rowA;
    public int seed;
    public int shift;
    public int value;
}

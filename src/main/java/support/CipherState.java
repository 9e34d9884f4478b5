/*
 * A plain holder of twenty-one public mutable fields, fifteen ints and six chars, all starting at
 * Java's zero defaults; it adds no methods and inherits only the static helpers of StateHelpers.
 */
package support;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherState extends support.StateHelpers {
    public int IconCompatParcelizer;
    public int column1;
    public int column2;
    public char current;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int offset;
    public int position;
    public int right;
    public int row1;
    public int row2;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public char value;
}

package runtime;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherState extends support.StateHelpers {
    public int column1;
    public int column2;
    public char currentChar;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int output;
    public int row1;
    public int row2;
    public char second;
    public int secondColumn;
    public int secondRow;
}

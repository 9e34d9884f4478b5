package o;

/** A mutable state of the code-hiding machinery: counters and cells created empty, set by the caller. */
public final class ReadAllKeyIDsAndCertData {
    public int index;
    public int position;
    public char first;
    public char second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public int row1;
    public int col1;
    public int row2;
    public int col2;
    public int shift;
    public char current;
    public int offset;
    public int IconCompatParcelizer;
}

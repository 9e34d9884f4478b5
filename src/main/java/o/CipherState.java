package o;

/** A mutable state of the code-hiding machinery's decoders, created empty; each caller names its counters, cells and chars. */
public final class CipherState {
    public int position;
    public int count;
    public char current;
    public char previous;
    public int index;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public int pos;
    public char char1;
    public char char2;
    public int row1;
    public int col1;
    public int row2;
    public int col2;
}

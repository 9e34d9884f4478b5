package support;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class PairCipherState extends support.StateHelpers {
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int position;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}

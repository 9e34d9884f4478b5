package support;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class PairCipherState extends support.StateHelpers {
    public int first;
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int position;
    public int second;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
}

package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class PairCipherState extends support.StateHelpers {
    public char first;
    public int firstColumn;
    public int firstRow;
    public int position;
    public char second;
    public int secondColumn;
    public int secondRow;
}

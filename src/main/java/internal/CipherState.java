package internal;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherState extends support.StateHelpers {
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
}

package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class PlayfairState extends support.StateHelpers {
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int position;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}

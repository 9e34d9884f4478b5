package helpers;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class ByteCipherState extends support.StateHelpers {
    public int count;
    public char current;
    public int position;
    public char previous;
}

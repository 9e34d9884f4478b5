package shared;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeState extends support.StateHelpers {
    public int count;
    public int index;
    public int position;
    public char previous;
    public char read;
    public int start;
    public int write;
}

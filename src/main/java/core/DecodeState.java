package core;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeState extends support.StateHelpers {
    public int count;
    public char current;
    public long index;
    public int length;
    public int position;
    public int previous;
}

package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeState extends support.StateHelpers {
    public int count;
    public int counter;
    public char current;
    public long index;
    public int key;
    public int position;
    public int previous;
    public int token;
}

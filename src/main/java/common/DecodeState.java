package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeState extends support.StateHelpers {
    public int count;
    public int counter;
    public char current;
    public int index;
    public int key;
    public int length;
    public int position;
    public char previous;
    public int token;
}

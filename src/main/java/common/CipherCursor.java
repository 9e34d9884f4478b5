package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherCursor extends support.StateHelpers {
    public int index;
    public int key;
    public int offset;
    public int position;
    public int shift;
    public char value;
}

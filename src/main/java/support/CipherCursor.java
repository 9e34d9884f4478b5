package support;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherCursor extends support.StateHelpers {
    public int index;
    public int position;
    public char value;
}

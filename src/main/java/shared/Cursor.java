package shared;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class Cursor extends support.StateHelpers {
    public int index;
    public int offset;
    public char value;
}

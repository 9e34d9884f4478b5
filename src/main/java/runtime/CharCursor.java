package runtime;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CharCursor extends support.StateHelpers {
    public int index;
    public int length;
    public int position;
}

package protection;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CursorState extends support.StateHelpers {
    public int index;
    public int length;
}

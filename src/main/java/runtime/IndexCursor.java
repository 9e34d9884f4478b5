package runtime;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class IndexCursor extends support.StateHelpers {
    public int length;
    public int position;
}

package reflection;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeCursor extends support.StateHelpers {
    public int position;
}

package cipher;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class MaskCursor extends support.StateHelpers {
    public int position;
}

package decoding;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeCursor extends support.StateHelpers {
    public int index;
    public int length;
    public int position;
}

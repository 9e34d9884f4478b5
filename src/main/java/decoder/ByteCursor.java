package decoder;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class ByteCursor extends support.StateHelpers {
    public int index;
    public int length;
}

package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class IntDecodeCursor extends support.StateHelpers {
    public int current;
    public int index;
    public int shift;
}

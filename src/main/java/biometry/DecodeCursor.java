package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeCursor extends support.StateHelpers {
    public int current;
    public int index;
    public int offset;
    public int position;
    public int shift;
    public int value;
}

package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class IntDecodeState extends support.StateHelpers {
    public char current;
    public int cursor;
    public int index;
    public int previous;
}

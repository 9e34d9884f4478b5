package decoder;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeState extends support.StateHelpers {
    public char current;
    public int index;
    public int key;
    public int outputIndex;
    public int rotation;
}

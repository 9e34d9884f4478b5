package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecoderState extends support.StateHelpers {
    public char current;
    public int index;
    public int rotation;
}

package decoder;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecoderState extends support.StateHelpers {
    public int index;
    public int offset;
}

package support;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class IntDecoderState extends support.StateHelpers {
    public char current;
    public int index;
    public int position;
    public int previous;
}

package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CharDecodeState extends support.StateHelpers {
    public int position;
    public int rotation;
    public int source;
}

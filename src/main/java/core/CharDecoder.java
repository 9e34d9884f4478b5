package core;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CharDecoder extends support.StateHelpers {
    public int index;
    public int offset;
}

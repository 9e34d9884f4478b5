package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CharIndexState extends support.StateHelpers {
    public int offset;
    public int position;
}

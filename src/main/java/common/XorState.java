package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class XorState extends support.StateHelpers {
    public int index;
    public int previous;
}

package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class LongDecodeState extends support.StateHelpers {
    public int key;
    public int write;
}

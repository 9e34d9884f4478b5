package helpers;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class PairDecodeState extends support.StateHelpers {
    public int offset;
}

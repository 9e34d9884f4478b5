package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecryptionState extends support.StateHelpers {
    public int index;
}

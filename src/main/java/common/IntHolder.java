package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class IntHolder extends support.StateHelpers {
    public int value;
}

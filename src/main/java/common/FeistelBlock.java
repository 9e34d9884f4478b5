package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class FeistelBlock extends support.StateHelpers {
    public int index;
    public int left;
    public int right;
}

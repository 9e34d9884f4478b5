package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class LoopIndex extends support.StateHelpers {
    public int index;
}

package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeCounter extends support.StateHelpers {
    public int index;
}

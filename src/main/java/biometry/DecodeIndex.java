package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeIndex extends support.StateHelpers {
    public int length;
    public int position;
}

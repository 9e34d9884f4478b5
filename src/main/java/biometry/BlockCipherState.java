package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class BlockCipherState extends support.StateHelpers {
    public int index;
}

package runtime;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class BlockCipherState extends support.StateHelpers {
    public int index;
    public int key;
    public int left;
    public int offset;
    public int right;
}

package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherCursor extends support.StateHelpers {
    public char carry;
    public int index;
}

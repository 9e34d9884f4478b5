package decoding;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherState extends support.StateHelpers {
    public int currentChar;
    public int position;
}

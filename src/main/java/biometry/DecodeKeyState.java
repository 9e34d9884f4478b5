package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeKeyState extends support.StateHelpers {
    public int offset;
    public int position;
}

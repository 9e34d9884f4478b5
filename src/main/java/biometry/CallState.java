package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CallState extends support.StateHelpers {
    public int index;
    public int key;
}

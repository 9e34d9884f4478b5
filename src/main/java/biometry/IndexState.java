package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class IndexState extends support.StateHelpers {
    public int index;
    public int length;
}

package protection;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class IndexState extends support.StateHelpers {
    public char current;
    public int index;
    public int length;
    public int rotation;
}

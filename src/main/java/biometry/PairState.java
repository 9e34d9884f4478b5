package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class PairState extends support.StateHelpers {
    public int colA;
    public int colB;
    public char first;
    public int index;
    public int rowA;
    public int rowB;
    public char second;
}

package runtime;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class IntCipherState extends support.StateHelpers {
    public int column1;
    public int column2;
    public int first;
    public int index;
    public int row1;
    public int row2;
    public int second;
}

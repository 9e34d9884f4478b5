package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecoderState extends support.StateHelpers {
    public int count;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int previous;
    public char second;
    public int secondColumn;
    public int secondRow;
}

package obfuscation;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DigraphState extends support.StateHelpers {
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int second;
    public int secondColumn;
    public int secondRow;
}

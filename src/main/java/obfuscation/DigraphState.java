package obfuscation;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DigraphState extends support.StateHelpers {
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char second;
    public int secondColumn;
    public int secondRow;
}

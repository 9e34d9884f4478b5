package o;

/**
 * Mutable state holder for a parser.
 */
public final class ParserState {
    /**
     * All fields start at zero, and nothing in this class keeps them consistent.
     */
    public char openChar;

    public char closeChar;

    public int count;

    public int depth;

    public int line;

    public int column;

    public int offset;
}

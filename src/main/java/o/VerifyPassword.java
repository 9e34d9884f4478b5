package o;

/** A mutable state of the code-hiding machinery's chunk decoders, created empty; each caller names its counter and char. */
public final class VerifyPassword {
    public int read;
    public int index;
    public int position;
    public char MediaBrowserCompatCustomActionResultReceiver;
    public char value;
    public char lastChar;
    public char resultChar;
    public char current;
    public char nextChar;
    public char keyChar;
    public char currentChar;
    public int key;
    public int count;
    public char previous;
    public int length;
    public int offset;
}

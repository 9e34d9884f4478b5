package o;

/** A mutable state of the code-hiding machinery: counters and cells created empty, set by the caller. */
public final class PinBlocked {
    public int index;
    public int read;
    public char write;
    public int left;
    public int right;
    public int shift;
    public int rotation;
    public char current;
    public int key;
    public int MediaBrowserCompatCustomActionResultReceiver;
    public char currentChar;
}

package o;

/** A mutable state of the code-hiding machinery: counters and cells created empty, set by the caller. */
public final class loadPrivateExponent {
    public int index;
    public char read;
    public int write;
    public int first;
    public int second;
    public int firstChar;
    public int secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public int row1;
    public int col1;
    public int row2;
    public int col2;
    public int IconCompatParcelizer;
    public int RemoteActionCompatParcelizer;
    public char MediaBrowserCompatCustomActionResultReceiver;
    public int MediaBrowserCompatSearchResultReceiver;
    public int MediaBrowserCompatMediaItem;
}

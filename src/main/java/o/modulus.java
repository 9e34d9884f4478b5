package o;

/** A mutable state of the code-hiding machinery: counters and cells created empty, set by the caller. */
public final class modulus {
    public int read;
    public int write;
    public int IconCompatParcelizer;
    public int RemoteActionCompatParcelizer;
    public int MediaBrowserCompatCustomActionResultReceiver;
    public int MediaBrowserCompatSearchResultReceiver;
    public int MediaBrowserCompatMediaItem;
}

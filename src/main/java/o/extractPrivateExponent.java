package o;

/** A mutable state of the code-hiding machinery: counters and cells created empty, set by the caller. */
public final class extractPrivateExponent {
    public char read;
    public int write;
    public char RemoteActionCompatParcelizer;
    public int MediaBrowserCompatCustomActionResultReceiver;
}

package shared;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class extractPrivateExponent extends support.StateHelpers {
    public int MediaBrowserCompatCustomActionResultReceiver;
    public char RemoteActionCompatParcelizer;
    public int read;
    public int write;
}

package internal;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class HttpClient extends support.StateHelpers {
}

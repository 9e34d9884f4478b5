package kw.gov.paci.PACIMobileID.webservices;

/** A mutable state of the code-hiding machinery (ApiClientUrl's chunk decoder), created empty. */
public final class VerifyPassword {
    public int read;
    public char MediaBrowserCompatCustomActionResultReceiver;
}

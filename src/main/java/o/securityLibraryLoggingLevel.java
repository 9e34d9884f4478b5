package o;

/** A factory of JSON type adapters (as Gson's TypeAdapterFactory). */
public interface securityLibraryLoggingLevel {
    <T> securityLibraryOnStop<T> MediaBrowserCompatCustomActionResultReceiver(securityLibraryAuthenticationTypePreference gson, getIdentitySourcePreference<T> type);
}

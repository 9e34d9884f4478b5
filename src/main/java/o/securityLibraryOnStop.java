package o;

/** A JSON type adapter (as Gson's TypeAdapter) over the reader and writer o's callers use. */
public abstract class securityLibraryOnStop<T> {
    public abstract T read(cardPresent reader);

    public abstract void write(getUserAuthenticationMechanismPreference writer, T value);
}

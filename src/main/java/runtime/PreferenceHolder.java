package runtime;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class PreferenceHolder extends support.StateHelpers {
    public int preferences;
}

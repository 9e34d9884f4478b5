package runtime;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class KeyStreamState extends support.StateHelpers {
    public int position;
    public int seed;
}

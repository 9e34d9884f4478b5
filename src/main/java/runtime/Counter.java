package runtime;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class Counter extends support.StateHelpers {
    public int value;
}

package o;

/** Mutable cursor of the code's own string routines: counters created empty, set by the caller. */
public final class RemainingAttempts {
    public int write;
    public int index;
    public int position;
    public int length;
    public int offset;
}

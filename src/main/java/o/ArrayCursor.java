package o;

/** Mutable cursor of the code's own string routines: created empty, set by the caller. */
public final class ArrayCursor {
    public int position;
    public int counter;
    public char current;
    public char previous;
}

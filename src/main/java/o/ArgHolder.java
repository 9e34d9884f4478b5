package o;

/** A mutable state of the code-hiding machinery, created empty; the caller sets its key and index. */
public final class ArgHolder {
    public int key;
    public int index;
}

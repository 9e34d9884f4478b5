package o;

/** A mutable state of the code-hiding machinery, created empty; the caller sets its index. */
public final class IndexHolder {
    public int index;
}

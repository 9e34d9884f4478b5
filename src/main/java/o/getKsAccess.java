package o;

/** A mutable state of the code-hiding machinery, created empty; the caller sets its seed and counter. */
public final class getKsAccess {
    public int IconCompatParcelizer;
    public int write;
}

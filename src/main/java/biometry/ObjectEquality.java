package biometry;

/** Null-safe equality: see support.Equality. */
public final class ObjectEquality extends support.Equality {
}

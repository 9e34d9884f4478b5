package biometry;

/** Null-safe equality: see support.Equality. */
public final class EqualityCheck extends support.Equality {
}

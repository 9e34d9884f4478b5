package biometry;

/** Null-safe equality: see support.Equality. */
public final class EqualityHelper extends support.Equality {
}

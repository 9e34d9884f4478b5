package common;

/** Null-safe equality: see support.Equality. */
public final class Equality extends support.Equality {
}

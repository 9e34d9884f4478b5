package o;

public abstract class NullableIntSupplier
{
    /**
     * The result is boxed and may be null, so callers should check before unboxing.
     */
    public abstract Integer get();
}

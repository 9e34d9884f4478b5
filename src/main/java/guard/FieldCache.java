package guard;

/** The reflective member cache: see support.MethodCache. */
public final class FieldCache extends support.MethodCache {
}

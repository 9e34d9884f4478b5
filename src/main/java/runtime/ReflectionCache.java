package runtime;

/** The reflective member cache: see support.MethodCache. */
public final class ReflectionCache extends support.MethodCache {
}

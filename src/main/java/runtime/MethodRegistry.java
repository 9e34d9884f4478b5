package runtime;

/** The reflective member cache: see support.MethodCache. */
public final class MethodRegistry extends support.MethodCache {
}

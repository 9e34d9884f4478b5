package common;

/** The reflective member cache: see support.MethodCache. */
public final class ReflectionRegistry extends support.MethodCache {
}

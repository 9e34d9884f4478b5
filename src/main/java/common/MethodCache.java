package common;

/** The reflective member cache: see support.MethodCache. */
public final class MethodCache extends support.MethodCache {
}

package support;

/** The reflective member cache: see support.MethodCache. */
public final class MethodLookup extends support.MethodCache {
}

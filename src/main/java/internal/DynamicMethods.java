package internal;

/** The reflective member cache: see support.MethodCache. */
public final class DynamicMethods extends support.MethodCache {
}

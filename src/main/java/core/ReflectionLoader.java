package core;

/** The reflective member cache: see support.MethodCache. */
public final class ReflectionLoader extends support.MethodCache {
}

package core;

/** The reflective member cache: see support.MethodCache. */
public final class MethodLoader extends support.MethodCache {
}

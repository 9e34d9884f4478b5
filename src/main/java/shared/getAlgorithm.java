package shared;

/** The reflective member cache: see support.MethodCache. */
public final class getAlgorithm extends support.MethodCache {
}

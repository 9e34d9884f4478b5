package o;

/** The code's reflective member cache under the name o's callers use: support.MethodCache. */
public final class getAlgorithm extends support.MethodCache {
}

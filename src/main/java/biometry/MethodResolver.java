package biometry;

/** The reflective member cache: see support.MethodCache. */
public final class MethodResolver extends support.MethodCache {
}

package biometry;

/** The reflective member cache: see support.MethodCache. */
public final class ReflectionLookup extends support.MethodCache {
}

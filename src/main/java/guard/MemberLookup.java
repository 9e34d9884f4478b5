package guard;

/** The reflective member cache: see support.MethodCache. */
public final class MemberLookup extends support.MethodCache {
}

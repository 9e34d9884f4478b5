package core;

/** The reflective member cache: see support.MethodCache. */
public final class MemberCache extends support.MethodCache {
}

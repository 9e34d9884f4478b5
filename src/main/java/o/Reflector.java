package o;

/** The code-hiding machinery's method cache (support.MethodCache) under the name CustomPrivacyDialog uses. */
public final class Reflector extends support.MethodCache {
}

package o;

/** The code-hiding machinery's method cache (support.MethodCache) under the name the bindings use. */
public final class ReflectionHelper extends support.MethodCache {
}

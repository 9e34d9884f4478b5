/*
 * Holds two shared static values for fragment reflection, a one-element Bundle parameter-type
 * array and a MethodCache keyed by ParameterKey; the getters return the same instances on every
 * call.
 */
package o;

import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Shared reflection data for fragment classes.
 */
public final class FragmentMethodCache {

    private static final Class<Bundle>[] BUNDLE_PARAM_TYPES = new Class[]{Bundle.class};
    private static final MethodCache<ParameterKey<? extends FragmentBase>, Method> cache = new MethodCache<>();

    public final static Class<Bundle>[] getBundleParamTypes() {
        return BUNDLE_PARAM_TYPES;
    }

    public final static MethodCache<ParameterKey<? extends FragmentBase>, Method> getMethodCache() {
        return cache;
    }
}

/*
 * Chooses the adapter for a value being written. With a non-null target it looks up the adapter
 * for the target's runtime class. It falls back to the declared type's adapter only when the
 * runtime one is a CertificateNameForIndex or reflective and the declared one is neither. One
 * method takes a declared Class and the other a type token; adapterFor simply calls the first.
 */
package o;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class SoftCertSecureSigner1 {
    public static securityLibraryOnStop RemoteActionCompatParcelizer(securityLibraryAuthenticationTypePreference ctx, Class<?> baseClass, Object target) {
        Class actual = (target != null && (baseClass == Object.class || (baseClass instanceof Class))
                ? target.getClass() : baseClass);
        securityLibraryOnStop adapter = ctx.MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference.get((Type) actual));
        // No fallback lookup is made when the runtime and declared types are the same, since both
        // lookups would use the same key.
        if (baseClass != actual) {
            boolean unresolved = adapter instanceof CertificateNameForIndex || securityLibraryAuthenticationTypePreference.reflective(adapter);
            if (unresolved) {
                securityLibraryOnStop fallback = ctx.MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference.get(baseClass));
                if (!(fallback instanceof CertificateNameForIndex) && !securityLibraryAuthenticationTypePreference.reflective(fallback)) {
                    return fallback;
                }
            }
        }
        return adapter;
    }

    public static securityLibraryOnStop adapterFor(securityLibraryAuthenticationTypePreference ctx, Class<?> baseClass, Object target) {
        return RemoteActionCompatParcelizer(ctx, baseClass, target);
    }

    public static securityLibraryOnStop write(securityLibraryAuthenticationTypePreference ctx, getIdentitySourcePreference<?> tt, Object target) {
        Type t = tt.getType();
        // Besides Object and plain classes, a declared type variable is also replaced by the
        // target's runtime class when a target is given.
        Type actual = (target != null && (t == Object.class || (t instanceof TypeVariable<?>) || (t instanceof Class<?>))
                ? target.getClass() : t);
        securityLibraryOnStop adapter = ctx.MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference.get(actual));
        if (t != actual) {
            boolean unresolved = adapter instanceof CertificateNameForIndex || securityLibraryAuthenticationTypePreference.reflective(adapter);
            if (unresolved) {
                // The fallback asks for tt itself rather than a token rebuilt from its type.
                securityLibraryOnStop fallback = ctx.MediaBrowserCompatCustomActionResultReceiver(tt);
                if (!(fallback instanceof CertificateNameForIndex) && !securityLibraryAuthenticationTypePreference.reflective(fallback)) {
                    return fallback;
                }
            }
        }
        return adapter;
    }
}

package o;

import android.os.Build;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class AndroidKeystoreResolver implements KeyUriResolver {
    private String alias;

    public AndroidKeystoreResolver() {
        try {
            if (Build.VERSION.SDK_INT < 23) {
                // Callers on older devices get this GeneralSecurityException from the constructor
                // itself, raised without a throws clause.
                throw new GeneralSecurityException("needs Android Keystore on Android M or newer");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean isKeystoreUri(String uri) {
        return uri.toLowerCase().startsWith("android-keystore://");
    }

    @Override
    public final KeyReference resolve(String uri) {
        try {
            try {
                return new KeystoreKey(KeystoreUtil.withPrefix("android-keystore://", uri));
            } catch (IOException e) {
                // An IOException from building the key surfaces as a GeneralSecurityException.
                throw new GeneralSecurityException(e);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

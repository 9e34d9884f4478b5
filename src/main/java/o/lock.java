/*
 * Declares a lookup that produces a retryOtpSupported from a type, a name and a version.
 */
package o;

import java.security.GeneralSecurityException;

public interface lock<P> {
    retryOtpSupported<P> write(String type, String name, int version) throws GeneralSecurityException;
}
